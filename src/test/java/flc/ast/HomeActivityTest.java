/*
 * Launches the home screen and checks each of its three tabs by their texts: the transfer tab
 * shown first, then the File tab with the device model and Android version, then the Compress tab.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import android.os.Build;

import bhjk.ghn.cvwy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launchesWithItsThreeTabs() {
        Ui.setUpDevice();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        String transfer = Ui.texts(home);
        assertTrue(transfer, transfer.contains(home.getString(R.string.send_pic_text)) && transfer.contains(home.getString(R.string.transfer_record_text)));

        Ui.click(home, R.id.tvFile);
        String file = Ui.texts(home);
        assertTrue(file, file.contains(Build.MODEL) && file.contains("Android" + Build.VERSION.RELEASE));
        assertTrue(file, !file.contains(home.getString(R.string.send_pic_text)));

        Ui.click(home, R.id.tvCompress);
        String compress = Ui.texts(home);
        // The Compress tab shows a digit and a slash, as in used/total storage, plus the no-data
        // hint.
        assertTrue(compress, compress.matches("(?s).*\\d.*/.*") && compress.contains(home.getString(R.string.no_data)));
    }
}
