/*
 * Runs each transfer job from the transfer tab: a picker selects files, Send opens a QR screen,
 * and feeding that QR bitmap to the scan screen's onFrame carries out the transfer. sendAndReceive
 * then checks that both screens close, the result screen shows the total size, and the record list
 * holds one received copy per file with identical bytes in the app's external files folder, plus
 * one sent record per file where the job has a sent title. Other tests cover the limit on sends
 * and the record list. Records are read from CollectManagerHolder's singleton list.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bhjk.ghn.cvwy.R;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileSendActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.FileTransferRecordActivity;
import flc.ast.activity.SelApkActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelectVideoPhotoActivity;
import flc.ast.bean.ReceiverBean;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.dialog.SendProgressDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import manager.CollectManagerHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.SizeFormatter;

/** The transfer jobs, each started from the transfer tab of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * Each test starts a new home activity; the scan and record screens are opened from it too.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        Ui.setUpDevice();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void sendsPicturesAndReceivesThemByScan() throws Exception {
        File a = Ui.putFile("DCIM/a.jpg", bytes(3000));
        File b = Ui.putFile("DCIM/b.jpg", bytes(5000));
        Activity picker = picker(R.id.tvSendPic, SelectVideoPhotoActivity.class, 2);
        // Two taps on the same row select and then deselect it, so Send must hint and start
        // nothing.
        Ui.click(row(picker, 0));
        Ui.click(row(picker, 0));
        Ui.click(picker, R.id.tvSend);
        assertEquals(picker.getString(R.string.no_choose_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());
        // Select all, deselect the first row, select all again: both pictures must end up chosen,
        // as the transfer of a and b proves.
        Ui.click(picker, R.id.tvSelectAll);
        Ui.click(row(picker, 0));
        Ui.click(picker, R.id.tvSelectAll);
        sendAndReceive(picker, R.string.pic_transfer_text, R.string.img_type, a, b);
    }

    @Test
    public void sendsOneVideo() throws Exception {
        File v2 = Ui.putFile("Movies/v2.mp4", bytes(200000));
        // v1 is a minute older, so v2, the row tapped at index 0, must be listed first.
        Ui.putFile("Movies/v1.mp4", bytes(100)).setLastModified(v2.lastModified() - 60000);
        Activity picker = picker(R.id.tvSendVideo, SelectVideoPhotoActivity.class, 2);
        Ui.click(row(picker, 0));
        sendAndReceive(picker, R.string.video_transfer_text, R.string.video_type, v2);
    }

    @Test
    public void sendsAudio() throws Exception {
        File song = Ui.putFile("Music/song.mp3", bytes(7000));
        Activity picker = picker(R.id.tvSendAudio, SelAudioActivity.class, 1);
        Ui.click(row(picker, 0));
        sendAndReceive(picker, R.string.audio_transfer_text, R.string.audio_type_text, song);
    }

    @Test
    public void sendsAnInstalledApp() throws Exception {
        File apk = Ui.putFile("apps/demo.apk", bytes(9000));
        // The app is installed with the APK's path, the file whose bytes must arrive.
        Ui.install("org.example.demo", 0, apk.getPath());
        Ui.click(home, R.id.tvSendApp);
        Activity picker = Ui.next(home, SelApkActivity.class);
        Ui.waitFor(() -> Ui.rows(picker).getChildCount() > 0);
        Ui.click(row(picker, Ui.rowOf(picker, "org.example.demo")));
        // Title 0: sending an app adds no sent record, only the received copy.
        sendAndReceive(picker, 0, R.string.app_type, apk);
    }

    @Test
    public void billingRefusesAfterTheFreeUses() throws Exception {
        Ui.putFile("Music/song.mp3", bytes(100));
        Activity picker = picker(R.id.tvSendAudio, SelAudioActivity.class, 1);
        // With nothing chosen, this picker shows a different hint from the picture picker's.
        Ui.click(picker, R.id.tvSend);
        assertEquals(picker.getString(R.string.please_first_choose_hint), ShadowToast.getTextOfLatestToast());
        Ui.click(row(picker, 0));
        // The first two sends open the next screen and add one record each; the third starts
        // nothing and the list stays at two.
        for (int use = 1; use <= 3; use++) {
            Ui.click(picker, R.id.tvSend);
            Intent started = shadowOf(picker).getNextStartedActivity();
            assertEquals(use <= 2, started != null);
            assertEquals(Math.min(use, 2), CollectManagerHolder.getInstance().getCollectList().size());
        }
    }

    @Test
    public void recordsListNewestFirstOpenDeleteAndClear() throws Exception {
        File old = Ui.putFile("DCIM/old.jpg", bytes(10));
        File neu = Ui.putFile("DCIM/new.jpg", bytes(10));
        // New is added last; the list must show it first.
        CollectManagerHolder.getInstance().add(new ReceiverBean("Old", old.getPath(), "10B", "2024.01.01"));
        CollectManagerHolder.getInstance().add(new ReceiverBean("New", neu.getPath(), "10B", "2024.01.02"));
        Ui.click(home, R.id.tvRecord);
        Activity records = Ui.next(home, FileTransferRecordActivity.class);
        assertEquals("New", ((TextView) row(records, 0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Old", ((TextView) row(records, 1).findViewById(R.id.tvName)).getText().toString());

        Ui.click(row(records, 0));
        Intent open = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.fromFile(neu), open.getData());

        // Delete in the row's edit dialog removes only that record.
        Ui.click(row(records, 0).findViewById(R.id.ivEdit));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete));
        assertEquals(1, Ui.rows(records).getChildCount());
        assertEquals("Old", ((TextView) row(records, 0).findViewById(R.id.tvName)).getText().toString());

        Ui.click(row(records, 0).findViewById(R.id.ivEdit));
        // Clear removes all records, leaving the empty view and an empty list.
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvClear));
        assertEquals(View.VISIBLE, records.findViewById(R.id.tvNotData).getVisibility());
        assertEquals(View.GONE, Ui.rows(records).getVisibility());
        assertTrue(CollectManagerHolder.getInstance().getCollectList().isEmpty());
    }

    /** Opens a picker from the transfer tab and waits until it lists the given number of items. */
    private Activity picker(int entry, Class<? extends Activity> cls, int count) {
        Ui.click(home, entry);
        Activity picker = Ui.next(home, cls);
        Ui.waitFor(() -> Ui.rows(picker).getChildCount() == count);
        return picker;
    }

    /**
     * Taps Send, checks the QR screen, feeds its code (after a frame without one) to the scan screen, and
     * checks that the files arrive whole, both sides close, FileSendActivity opens and each file is recorded.
     */
    private void sendAndReceive(Activity picker, int sentTitle, int receivedTitle, File... files) throws Exception {
        Ui.click(picker, R.id.tvSend);
        FileSendShowQrActivity qr = Ui.next(picker, FileSendShowQrActivity.class);
        // Total bytes of the files, e.g. 3000 + 5000 = 8000 for the pictures, shown with one
        // decimal.
        long total = 0;
        for (File f : files) total += f.length();
        assertEquals(SizeFormatter.format(total, 1), Ui.text(qr, R.id.tvFileSize));
        // Each job's files are small enough to show one minute of estimated time.
        assertEquals("1" + qr.getString(R.string.min_text), Ui.text(qr, R.id.tvSpendTime));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();

        Ui.click(home, R.id.tvReceive);
        FileScanQrActivity scan = Ui.next(home, FileScanQrActivity.class);
        // A blank 200x200 frame holds no code, so no receive dialog may open and the scan screen
        // stays open.
        scan.onFrame(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ReceiverProgressDialog);
        assertFalse(scan.isFinishing());
        scan.onFrame(code);
        // Both sides close once the transfer ends.
        Ui.waitFor(() -> scan.isFinishing() && qr.isFinishing());
        boolean sendShown = false;
        boolean receiveShown = false;
        // Each progress dialog must have been shown at some point, not only the latest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            sendShown |= d instanceof SendProgressDialog;
            receiveShown |= d instanceof ReceiverProgressDialog;
        }
        assertTrue(sendShown && receiveShown);
        String done = Ui.texts(Ui.next(qr, FileSendActivity.class));
        assertTrue(done, done.contains(SizeFormatter.format(total, 1)));

        List<ReceiverBean> records = CollectManagerHolder.getInstance().getCollectList();
        int sent = 0;
        for (ReceiverBean r : records) {
            if (sentTitle != 0 && r.getTitle().equals(picker.getString(sentTitle))) sent++;
        }
        // Apps add no sent record; the other jobs add one per file under the sent title.
        assertEquals(sentTitle == 0 ? 0 : files.length, sent);
        // Besides the sent records, each file adds exactly one received record.
        assertEquals(sent + files.length, records.size());
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        for (File f : files) {
            int match = 0;
            for (ReceiverBean r : records) {
                File got = new File(r.getPath());
                // A match needs the received title, a path directly in the app's external files
                // folder, and identical bytes.
                if (r.getTitle().equals(picker.getString(receivedTitle)) && dir.equals(got.getParentFile())
                        && Arrays.equals(Files.readAllBytes(f.toPath()), Files.readAllBytes(got.toPath()))) match++;
            }
            assertEquals(f.getName(), 1, match);
        }
    }

    private static View row(Activity activity, int index) {
        return Ui.rows(activity).getChildAt(index);
    }

    private static byte[] bytes(int n) {
        byte[] data = new byte[n];
        // Seeding with n makes the data repeatable and different for each size.
        new Random(n).nextBytes(data);
        return data;
    }
}
