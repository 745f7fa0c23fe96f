package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bhjk.ghn.cvwy.R;

import com.android.providers.media.MediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Helpers the tests share: the media provider, permissions, clicks, waits and screen texts. */
final class Ui {
    private Ui() {
    }

    /** Registers the MediaStore stand-in and grants the permissions the screens ask for. */
    static void setUpDevice() {
        ShadowEnvironment.addExternalDir("emulated"); // the primary volume, which the all-files access check reads
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /** Writes a file under the external storage folder, where the media provider finds it. */
    static File putFile(String relativePath, byte[] data) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /** Runs the main looper (and the time it needs) until the condition holds or 30 s pass. */
    static void waitFor(BooleanSupplier condition) {
        // The 30 s limit is wall-clock time, while each pass moves the looper's own clock 600 ms
        // ahead, so delayed posts run long before the limit.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // Real time passes between passes, so work on other threads can post its results
                // to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A user's tap: time passes first, so the screens' fast-click guard lets it through. */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Runs what the click posted to the main looper before returning, so the caller sees its
        // effect at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Starts the screen that the activity opened last, checking that it is the given one. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Throws NullPointerException when the activity started nothing.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts of the visible views under the root, one a line. */
    static String texts(View view) {
        // A hidden or gone view drops its whole subtree, even children that are themselves
        // visible.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static String text(Activity activity, int id) {
        // Throws ClassCastException when the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The list of a screen or tab: its rows are its children. */
    static ViewGroup rows(Activity activity) {
        return activity.findViewById(R.id.rvList);
    }

    /** The index of the row that shows the given line. */
    static int rowOf(Activity activity, String line) {
        for (int i = 0; i < rows(activity).getChildCount(); i++) {
            // The added newlines make only whole lines match: "Cat" does not match a row whose
            // line is "Cats".
            if (("\n" + texts(rows(activity).getChildAt(i))).contains("\n" + line + "\n")) return i;
        }
        throw new AssertionError(line + " not in " + texts(activity));
    }

    /** Installs a package with the given application flags and APK file. */
    static void install(String name, int flags, String sourceDir) {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = name;
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = name;
        pkg.applicationInfo.flags = flags;
        pkg.applicationInfo.sourceDir = sourceDir;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
    }
}
