// Stand-in for the about page: records which item was clicked.
package com.stark.more.about;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DefAboutActivity extends Activity {
    public int clickedPosition = -1;

    public static void handleItemClick(DefAboutActivity activity, DefAboutItemAdapter itemAdapter, BaseQuickAdapter adapter, View view, int position) {
        activity.clickedPosition = position;
    }
}
