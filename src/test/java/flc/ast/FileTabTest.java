/*
 * Checks the screens behind the File tab of the home screen: the phone-info page, the album, video
 * and document managers, and the app list. Each test builds a fresh home activity through open,
 * which waits for a list to show a row or its empty view, then reads texts, taps rows and checks
 * the intents or dialogs they produce. The album test walks the edit popup through open, copy,
 * rename and delete, where deleting goes through the system's delete request with request code
 * 1000 and the test answers that request itself.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import bhjk.ghn.cvwy.R;

import flc.ast.activity.ApkManagerActivity;
import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.PhoneInfoActivity;
import flc.ast.activity.PhotoManagerActivity;
import flc.ast.activity.VideoManagerActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileTabTest {

    @Before
    public void setUp() {
        Ui.setUpDevice();
    }

    /** Opens the File tab of the start screen, taps the entry and starts the screen it opens; the list has loaded. */
    private static <T extends Activity> T open(int entry, Class<T> cls) {
        // A new home activity is built per call, so a test can open a manager twice, once before
        // and once after placing files.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.click(home, R.id.tvFile);
        Ui.click(home, entry);
        T screen = Ui.next(home, cls);
        // Only screens with a list wait; the wait ends on either a row or the empty view, so an
        // empty screen does not block it.
        if (screen.findViewById(R.id.rvList) != null) {
            Ui.waitFor(() -> Ui.rows(screen).getChildCount() > 0 || screen.findViewById(R.id.tvNotData).getVisibility() == View.VISIBLE);
        }
        return screen;
    }

    /** Taps the row and returns the intent it started. */
    private static Intent tapRow(Activity screen, int row) {
        Ui.click(Ui.rows(screen).getChildAt(row));
        // The intent the tap started, taken from the screen's shadow.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertEmpty(Activity screen) {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvNotData).getVisibility());
        // An empty manager shows the no-data view and hides its list.
        assertEquals(View.GONE, Ui.rows(screen).getVisibility());
    }

    /**
     * A row opens its file with ACTION_VIEW and a file URI.
     */
    private static void assertOpens(Intent intent, File file) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.fromFile(file), intent.getData());
    }

    @Test
    public void phoneInfoShowsTheDevice() {
        PhoneInfoActivity info = open(R.id.ivPhoneInfo, PhoneInfoActivity.class);
        String texts = Ui.texts(info);
        DisplayMetrics dm = info.getResources().getDisplayMetrics();
        // Diagonal in inches: each side in pixels divided by its dpi, then the hypotenuse; a
        // 1080x1920 screen at 480 dpi gives hypot(2.25, 4) ≈ 4.59.
        double inches = Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
        // Model, Android version and device name sit on consecutive lines.
        assertTrue(texts, texts.contains(Build.MODEL + "\n" + info.getString(R.string.version_text) + Build.VERSION.RELEASE + "\n" + Build.DEVICE + "\n"));
        assertTrue(texts, texts.contains(dm.widthPixels + "*" + dm.heightPixels + "\n"));
        // A line of used/total sizes, each a number with an optional space and a unit ending in B,
        // is followed by a line holding one more size.
        assertTrue(texts, texts.matches("(?s).*\\n[\\d.]+ ?\\w*B/[\\d.]+ ?\\w*B\\n[\\d.]+ ?\\w*B\\n.*"));
        // Rounded to one decimal: 4.59 becomes round(45.9) / 10.0 = 4.6, followed by the unit
        // suffix.
        assertTrue(texts, texts.contains((Math.round(inches * 10) / 10.0) + "寸"));
    }

    @Test
    public void albumManagerListsAndOpensPictures() throws Exception {
        // Before any picture exists the album opens empty; its other entry is used once a picture
        // is placed.
        assertEmpty(open(R.id.tvAlbum, PhotoManagerActivity.class));
        File pic = Ui.putFile("Pictures/cat.jpg", new byte[2048]);
        PhotoManagerActivity screen = open(R.id.ivAlbum, PhotoManagerActivity.class);
        String texts = Ui.texts(screen);
        // 2048 bytes show as 2.00KB.
        assertTrue(texts, texts.contains("cat.jpg\n2.00KB\n"));
        assertOpens(tapRow(screen, 0), pic);
    }

    /** Taps the row's edit button, then the popup's choice, and returns the dialog that choice opened, if any. */
    private static Dialog edit(Activity screen, int row, int choice) {
        Ui.click(Ui.rows(screen).getChildAt(row).findViewById(R.id.flEdit));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(choice));
        // Returns whatever dialog is latest after the choice; callers use it only for choices that
        // open one.
        return ShadowDialog.getLatestDialog();
    }

    /** Renames the named picture through its edit popup. */
    private static void rename(Activity screen, String name, String newName) {
        // The row is found by file name rather than by index.
        Dialog dialog = edit(screen, Ui.rowOf(screen, name), R.id.tvRename);
        ((EditText) dialog.findViewById(R.id.etName)).setText(newName);
        Ui.click(dialog.findViewById(R.id.tvConfirm));
    }

    private static void waitRows(Activity screen, int count) {
        // The count alone could match while a dialog is still up, so the latest dialog must also
        // be dismissed.
        Ui.waitFor(() -> Ui.rows(screen).getChildCount() == count && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Confirms deleting the named picture and returns the picture the system's screen is asked to delete. */
    private static Uri askDelete(Activity screen, String name) {
        Ui.click(edit(screen, Ui.rowOf(screen, name), R.id.tvDelete).findViewById(android.R.id.button1));
        // The delete request is an IntentSender with request code 1000, the code onActivityResult
        // is later called with.
        ShadowActivity.IntentSenderRequest request = shadowOf(screen).getLastIntentSenderRequest();
        assertEquals(1000, request.requestCode);
        request.send();
        // Sending it starts an activity whose clip data lists exactly the one picture to delete.
        ClipData uris = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra("clip_data");
        assertEquals(1, uris.getItemCount());
        return uris.getItemAt(0).getUri();
    }

    @Test
    public void albumEditPopupOpensCopiesRenamesAndDeletes() throws Exception {
        File pic = Ui.putFile("DCIM/cat.jpg", new byte[2048]);
        PhotoManagerActivity screen = open(R.id.ivAlbum, PhotoManagerActivity.class);
        edit(screen, 0, R.id.tvOpen);
        assertOpens(shadowOf(screen).getNextStartedActivity(), pic);

        edit(screen, 0, R.id.tvCopy);
        assertEquals(screen.getString(R.string.copy_success_tips), ShadowToast.getTextOfLatestToast());
        waitRows(screen, 2);
        // A copy gets " (1)" before the extension in the same folder, and both hold 2048 bytes.
        File copy = new File(pic.getParentFile(), "cat (1).jpg");
        assertTrue(pic.length() == 2048 && copy.length() == 2048);

        // A name that another picture holds leaves both pictures as they are.
        rename(screen, copy.getName(), "cat");
        waitRows(screen, 2);
        assertTrue(pic.exists() && copy.exists());

        rename(screen, copy.getName(), "dog");
        assertEquals(screen.getString(R.string.rename_success_tips), ShadowToast.getTextOfLatestToast());
        waitRows(screen, 2);
        File dog = new File(pic.getParentFile(), "dog.jpg");
        // Renaming to dog keeps the .jpg extension and the old name disappears.
        assertTrue(dog.length() == 2048 && !copy.exists());

        // The system asks the user; on approval it deletes the listed pictures and answers RESULT_OK.
        Uri dogUri = askDelete(screen, "dog.jpg");
        screen.getContentResolver().delete(dogUri, null, null);
        // Approval is answered with the same code and RESULT_OK.
        screen.onActivityResult(1000, Activity.RESULT_OK, null);
        assertEquals(screen.getString(R.string.delete_success_tips), ShadowToast.getTextOfLatestToast());
        waitRows(screen, 1);
        // Only the approved picture is gone; the original stays.
        assertTrue(!dog.exists() && pic.exists());
        Ui.rowOf(screen, "cat.jpg");

        // The second request names a different URI than the first.
        assertTrue(!dogUri.equals(askDelete(screen, "cat.jpg")));
        // Cancelling keeps the picture, gives the cancel toast and leaves no dialog showing.
        screen.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        assertEquals(screen.getString(R.string.cancel_delete_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(pic.exists() && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void videoManagerListsAndOpensVideos() throws Exception {
        assertEmpty(open(R.id.tvVideo, VideoManagerActivity.class));
        File video = Ui.putFile("Movies/clip.mp4", new byte[1500]);
        VideoManagerActivity screen = open(R.id.ivVideo, VideoManagerActivity.class);
        assertEquals(1, Ui.rows(screen).getChildCount());
        assertTrue(Ui.texts(screen).contains("clip.mp4"));
        // Video rows hide their edit button.
        assertEquals(View.GONE, Ui.rows(screen).getChildAt(0).findViewById(R.id.flEdit).getVisibility());
        assertOpens(tapRow(screen, 0), video);
    }

    @Test
    public void docManagerListsAndOpensDocuments() throws Exception {
        assertEmpty(open(R.id.tvDoc, DocManagerActivity.class));
        File doc = Ui.putFile("Documents/report.pdf", new byte[10]);
        Ui.putFile("Documents/song.mp3", new byte[10]);
        DocManagerActivity screen = open(R.id.ivDoc, DocManagerActivity.class);
        // The mp3 in Documents is not listed, only the pdf.
        assertEquals(1, Ui.rows(screen).getChildCount());
        assertTrue(Ui.texts(screen).contains("report.pdf"));
        assertOpens(tapRow(screen, 0), doc);
    }

    @Test
    public void apkManagerListsAndOpensApps() {
        // Installs a user app and a system-flagged app; only the first may be listed.
        Ui.install("com.example.notes", 0, null);
        Ui.install("com.example.system", ApplicationInfo.FLAG_SYSTEM, null);
        ApkManagerActivity screen = open(R.id.ivApk, ApkManagerActivity.class);
        String texts = Ui.texts(screen);
        assertTrue(texts, texts.contains("com.example.notes") && !texts.contains("com.example.system"));
        Intent intent = tapRow(screen, Ui.rowOf(screen, "com.example.notes"));
        // Tapping an app opens its system details page with a package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.example.notes", intent.getDataString());
    }
}
