// Stand-in for the video editor library's editor: compress() hands the work to the system's ffmpeg on a
// background thread, reading progress from its log. Callbacks run on the main thread.
package editorimpl;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import videoedit.EditListener;

public class VideoEditorImpl {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Scales to width x height (rounded down to even; kept when not positive), video bitrate in bits/s when > 0. */
    public void compress(final String path, final int width, final int height, final int bitrate, final EditListener listener) {
        final File out = new File(Utils.getApp().getCacheDir(), "compress_" + System.currentTimeMillis() + ".mp4");
        new Thread(() -> run(path, width & ~1, height & ~1, bitrate, out, listener), "VideoEditor").start();
    }

    private void run(String path, int width, int height, int bitrate, File out, EditListener listener) {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-hide_banner");
        cmd.add("-nostdin");
        cmd.add("-y");
        cmd.add("-i");
        cmd.add(path);
        if (width > 0 && height > 0) {
            cmd.add("-vf");
            cmd.add("scale=" + width + ":" + height);
        }
        if (bitrate > 0) {
            cmd.add("-b:v");
            cmd.add(String.valueOf(bitrate));
        }
        cmd.add(out.getAbsolutePath());
        String[] last = {"", ""};
        int exit;
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            double duration = 0;
            int percent = -1;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty()) {
                        continue;
                    }
                    last[0] = last[1];
                    last[1] = line.trim();
                    Matcher m = DURATION.matcher(line);
                    if (duration <= 0 && m.find()) {
                        duration = seconds(m);
                    }
                    m = TIME.matcher(line);
                    if (duration > 0 && m.find()) {
                        int p = (int) Math.min(100, seconds(m) * 100 / duration);
                        if (p != percent) {
                            percent = p;
                            final int progress = p;
                            post(() -> listener.onProgress(progress));
                        }
                    }
                }
            }
            exit = process.waitFor();
        } catch (IOException | InterruptedException e) {
            last[1] = String.valueOf(e.getMessage());
            exit = -1;
        }
        if (exit == 0) {
            post(() -> listener.onSuccess(out.getAbsolutePath()));
        } else {
            out.delete();
            final String msg = (last[0] + "\n" + last[1]).trim();
            post(() -> listener.onFail(msg));
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
