/*
 * Drives the Compress tab of the home screen through Robolectric: picture and video compression
 * from the media picker to the saved record, unzipping an archive and editing its extracted files,
 * and the toasts for an empty archive, a missing picture and an unreadable video. Each test starts
 * from setUp, which fakes a storage volume and opens the Compress tab; the helpers then click on
 * and read back from the home activity held in the field. The video test runs the ffmpeg and
 * ffprobe executables, so both must be on the PATH. Saved results are checked through
 * FileRecordManager's singleton list.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import bhjk.ghn.cvwy.R;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.activity.DecompressFileDetailActivity;
import flc.ast.activity.PhotoPreviewActivity;
import flc.ast.activity.PicCompressActivity;
import flc.ast.activity.SelZipActivity;
import flc.ast.activity.SelectVideoPhotoActivity;
import flc.ast.activity.VideoCompressActivity;
import flc.ast.activity.VideoPreviewActivity;
import flc.ast.bean.FileRecordBean;
import flc.ast.dialog.RenameDialog;

import manager.FileRecordManager;

import util.SizeFormatter;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompressTest {
    /**
     * Kept so the picture test can destroy the home activity and check what it leaves registered.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() {
        Ui.setUpDevice();
        // Robolectric's StatFs shadow reports 4096-byte blocks, so 1000 blocks with 250 free give
        // a 4,096,000-byte volume with 3,072,000 bytes used; the first test expects that
        // used/total text and a 75% bar.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        // Every test begins on the Compress tab; the storage views and entries the tests use are
        // looked up on the home activity afterwards.
        Ui.click(home, R.id.tvCompress);
    }

    @Test
    public void showsStorageAndCompressesAPicture() throws Exception {
        // 750 used of 1000 blocks: 750 / 1000 = 75.
        assertEquals(75, ((SeekBar) home.findViewById(R.id.sbProgress)).getProgress());
        // Used size comes from SizeFormatter with one decimal while the total uses the platform
        // Formatter, so both renderings must match the screen's text exactly.
        assertEquals(SizeFormatter.format(750 * 4096L, 1) + "/" + Formatter.formatFileSize(home, 1000 * 4096L), Ui.text(home, R.id.tvStorage));
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // A solid red 64x48 PNG under DCIM gives the picker a picture to list.
        Ui.putFile("DCIM/a.png", png.toByteArray());

        PicCompressActivity pic = Ui.next(pick(R.id.ivPicCompress), PicCompressActivity.class);
        // Moving the size bar to 0 makes the estimate a tenth of the source: a 500-byte PNG is
        // estimated at 500 / 10 = 50 bytes, formatted with two decimals.
        slide(pic, R.id.sbSize, 0);
        assertEquals(pic.getString(R.string.file_size_about_text) + SizeFormatter.format(png.size() / 10, 2), Ui.text(pic, R.id.tvComFile));
        Ui.click(pic, R.id.tvCompress);
        PhotoPreviewActivity preview = Ui.next(pic, PhotoPreviewActivity.class);
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.ivImg)).getDrawable()).getBitmap();
        // The preview must keep the width and stay red at a sample pixel; red above 200 and green
        // below 60 leave room for lossy encoding.
        assertTrue(shown.getWidth() == 64 && Color.red(shown.getPixel(30, 20)) > 200 && Color.green(shown.getPixel(30, 20)) < 60);
        Ui.click(preview, R.id.tvSave);
        // The saved file must still decode at 64 pixels wide; saved also checks the record and the
        // toast.
        assertEquals(64, BitmapFactory.decodeFile(saved(R.string.pic_compress_text).getPath()).getWidth());
        // Once the home activity is destroyed, no receiver may remain for the record-change
        // action.
        controller.destroy();
        Intent change = new Intent("java.broadcast.xxd.de.com.file.record.data.change");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).isEmpty());
    }

    @Test
    public void compressesAVideo() throws Exception {
        // An empty file is created first so its path exists; ffmpeg then overwrites it (-y) with
        // one second of a 64x48 test pattern at 10 frames per second.
        File src = Ui.putFile("Movies/v.mp4", new byte[0]);
        assertEquals(0, ffmpeg("-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-t", "1", "-pix_fmt", "yuv420p", "-y", src.getPath()));
        // Robolectric's metadata retriever does not read the file, so width and height are
        // registered for its path by hand.
        ShadowMediaMetadataRetriever.addMetadata(src.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(src.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        VideoCompressActivity compress = Ui.next(pick(R.id.ivVideoCompress), VideoCompressActivity.class);
        // The test waits until the source size label ends with the file's length at two decimals
        // before moving the bitrate bar.
        Ui.waitFor(() -> Ui.text(compress, R.id.tvResFile).endsWith(SizeFormatter.format(src.length(), 2)));
        // At bitrate 0 the estimate is a tenth of the source: a 20,000-byte clip shows 2,000
        // bytes.
        slide(compress, R.id.sbBitrate, 0);
        assertTrue(Ui.text(compress, R.id.tvComFile).endsWith(SizeFormatter.format(src.length() / 10, 2)));
        Ui.click(compress, R.id.tvCompress);
        // Compression counts as finished once a next activity is pending; the test waits for that
        // rather than a fixed time.
        Ui.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The dialog must be dismissed and its message end in a percentage of 1 or more without a
        // leading zero, so a run that never reported progress past 0% fails.
        assertTrue(!progress.isShowing() && shadowOf(progress).getMessage().toString().matches("\\D+[1-9]\\d*%"));
        VideoPreviewActivity preview = Ui.next(compress, VideoPreviewActivity.class);
        String out = preview.getIntent().getStringExtra("path");
        // The output path must differ from the source, and ffmpeg must decode it fully into the
        // null muxer without error.
        assertTrue(out, !out.equals(src.getPath()) && ffmpeg("-i", out, "-f", "null", "-") == 0);
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0", out).start();
        // ffprobe prints the stream's width and height as "64,48", so compression kept the frame
        // size.
        assertEquals("64,48", new BufferedReader(new InputStreamReader(probe.getInputStream())).readLine());
        // The preview's player must already be playing the output.
        assertTrue(((StandardGSYVideoPlayer) preview.findViewById(R.id.videoPlayer)).isInPlayingState());
        Ui.click(preview, R.id.tvSave);
        // The saved copy has the same length as the compressed output.
        assertEquals(new File(out).length(), saved(R.string.video_compress_text).length());
    }

    @Test
    public void unzipsAndEditsTheFiles() throws Exception {
        // Each entry's content is its own name, so x.txt holds the bytes "x.txt"; d/y.txt sits in
        // a subfolder.
        zip("Download/a.zip", "x.txt", "d/y.txt");
        // The output folder is named out through the dialog that name fills in.
        unzip("out");
        Ui.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        DecompressFileDetailActivity detail = Ui.next(home, DecompressFileDetailActivity.class);
        // Extraction lands in cache/zipFolder/<folder name>, which the share and rename checks
        // resolve against.
        File dir = new File(detail.getCacheDir(), "zipFolder/out");
        // Both names are listed, including the one from the subfolder.
        assertTrue(Ui.texts(detail), Ui.texts(detail).contains("x.txt") && Ui.texts(detail).contains("y.txt"));

        edit(detail, "x.txt", R.id.tvDownload);
        // Download copies x.txt into the public Downloads folder with its content intact.
        assertEquals("x.txt", read(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "x.txt")));
        edit(detail, "x.txt", R.id.tvShare);
        // Share starts a chooser; the wrapped intent carries the extracted file's URI as its
        // stream.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(new File(dir, "x.txt")), share.getParcelableExtra(Intent.EXTRA_STREAM));
        edit(detail, "x.txt", R.id.tvRename);
        // Renaming to z keeps the .txt extension and the content.
        name("z");
        assertEquals("x.txt", read(new File(dir, "z.txt")));
        edit(detail, "z.txt", R.id.tvDelete);
        // Delete removes the file and its row while y.txt's row stays.
        assertTrue(Ui.texts(detail), !new File(dir, "z.txt").exists() && !Ui.texts(detail).contains("z.txt") && Ui.texts(detail).contains("y.txt"));
    }

    @Test
    public void zeroEntryZipUnreadablePictureAndVideoEndInToasts() throws Exception {
        byte[] empty = new byte[22]; // a zip's end record alone: no entries (ZipOutputStream refuses to write one)
        System.arraycopy(new byte[]{'P', 'K', 5, 6}, 0, empty, 0, 4);
        Ui.putFile("Download/e.zip", empty);
        unzip("e");
        // Extracting the entry-less archive must end in the zero-entries toast.
        Ui.waitFor(() -> home.getString(R.string.decompress_zero_tips).equals(ShadowToast.getTextOfLatestToast()));
        PhotoPreviewActivity.start(home, null); // what PicCompressActivity hands on for a picture it cannot decode
        Ui.click(Ui.next(home, PhotoPreviewActivity.class), R.id.tvSave);
        // Saving a preview without a picture gives the error toast and adds no record.
        assertEquals(home.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertTrue(FileRecordManager.getInstance().getCollectList().isEmpty());
        Ui.putFile("Movies/bad.mp4", "not a video".getBytes());
        // The bytes are no video, so compressing them must toast a message naming the file.
        VideoCompressActivity compress = Ui.next(pick(R.id.ivVideoCompress), VideoCompressActivity.class);
        Ui.click(compress, R.id.tvCompress);
        Ui.waitFor(() -> ShadowToast.getTextOfLatestToast().contains("bad.mp4"));
        // No progress dialog may stay up, and no next activity is started.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        Ui.click(compress, R.id.ivBack);
        // Back finishes the compress screen.
        assertTrue(compress.isFinishing());
    }

    /**
     * Clicks an entry on the home activity and returns the screen of class cls that follows it.
     */
    private <T extends Activity> T open(int id, Class<T> cls) {
        Ui.click(home, id);
        return Ui.next(home, cls);
    }

    /** Opens the picker, checks the hint of an empty confirm, picks the first item and confirms. */
    private SelectVideoPhotoActivity pick(int id) {
        SelectVideoPhotoActivity select = open(id, SelectVideoPhotoActivity.class);
        // Waits for at least one row so the empty confirm is tried against a loaded list.
        Ui.waitFor(() -> Ui.rows(select).getChildCount() > 0);
        Ui.click(select, R.id.tvConfirm);
        assertEquals(select.getString(R.string.no_choose_tips), ShadowToast.getTextOfLatestToast());
        // The first row is taken; the picture and video tests each place one file of that kind.
        Ui.click(Ui.rows(select).getChildAt(0));
        Ui.click(select, R.id.tvConfirm);
        return select;
    }

    /**
     * Opens the archive picker, checks that an empty confirm only hints, then picks the archive
     * and names the output folder.
     */
    private void unzip(String folder) {
        SelZipActivity sel = open(R.id.llDecompress, SelZipActivity.class);
        // Each test places one archive, so the list must show exactly one row.
        Ui.waitFor(() -> Ui.rows(sel).getChildCount() == 1);
        Ui.click(sel, R.id.tvConfirm);
        assertEquals(sel.getString(R.string.no_choose_tips), ShadowToast.getTextOfLatestToast());
        // With nothing chosen, the folder-name dialog must not open.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RenameDialog);
        Ui.click(Ui.rows(sel).getChildAt(0));
        Ui.click(sel, R.id.tvConfirm);
        name(folder);
    }

    /**
     * Types into the latest dialog's name field and confirms it, so the naming dialog must be the
     * latest one shown.
     */
    private static void name(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        Ui.click(dialog.findViewById(R.id.tvConfirm));
    }

    /** Taps the detail row of the file and the dialog's action. */
    private static void edit(Activity detail, String file, int action) {
        for (int i = 0; i < Ui.rows(detail).getChildCount(); i++) {
            // Every row whose texts contain the name is tapped, so a name that is part of another
            // row's text would tap that row too.
            if (Ui.texts(Ui.rows(detail).getChildAt(i)).contains(file)) Ui.click(Ui.rows(detail).getChildAt(i));
        }
        // The action is looked up on the latest dialog, the one the row tap opened.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(action));
    }

    /** The file of the newest compress record, once the Compress tab lists it under the given title. */
    private File saved(int title) {
        // The Compress tab is the third fragment (index 2); its list must start with the record's
        // title.
        String rows = Ui.texts(home.getFragmentManager().getFragments().get(2).getView().findViewById(R.id.rvList));
        assertTrue(rows, rows.startsWith(home.getString(title)));
        assertEquals(home.getString(R.string.save_success_album), ShadowToast.getTextOfLatestToast());
        // Index 0 is taken as the newest record.
        FileRecordBean record = FileRecordManager.getInstance().getCollectList().get(0);
        File file = new File(record.getFilePath());
        // Saved files go into a DCIM subfolder named after the package.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/" + home.getPackageName()), file.getParentFile());
        return file;
    }

    private static String read(File file) throws Exception {
        // Decodes with the platform default charset; the test files hold ASCII names only.
        return new String(Files.readAllBytes(file.toPath()));
    }

    private static void slide(Activity activity, int id, int progress) {
        SeekBar bar = activity.findViewById(id);
        bar.setProgress(progress);
        // setProgress alone reports fromUser as false, so the listener is called directly with
        // true, as a drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    private static int ffmpeg(String... args) throws Exception {
        String[] cmd = new String[args.length + 3];
        cmd[0] = "ffmpeg";
        cmd[1] = "-v";
        cmd[2] = "error";
        System.arraycopy(args, 0, cmd, 3, args.length);
        // "-v error" is prepended, output is merged and discarded, and only the exit code, 0 on
        // success, is returned.
        return new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
    }

    private static void zip(String path, String... names) throws Exception {
        // The empty file is created first, and entries are written in the order given.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(Ui.putFile(path, new byte[0])))) {
            for (String name : names) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(name.getBytes());
            }
        }
    }
}
