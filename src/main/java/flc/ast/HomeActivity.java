/*
 * Adds all three fragments to one container a single time in initView, then only toggles their
 * visibility. Each fragment therefore keeps its state across tab switches. Tabs and fragments are
 * paired by array index, and showTab both shows the chosen fragment and restyles every tab.
 */
package flc.ast;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import bhjk.ghn.cvwy.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CompressFragment;
import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;

/**
 * The start screen: three tabs (transfer, files, compress) over one fragment container.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * The index order must match mTabs (0 home, 1 file, 2 compress), because showTab walks both
     * arrays with the same index.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new FileFragment(), new CompressFragment()};
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvHome, mDataBinding.tvFile, mDataBinding.tvCompress};
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.flContainer, fragment);
        }
        transaction.commit();
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        // Without this call, all three freshly added fragments would be visible at once.
        showTab(0);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            if (v == mTabs[i]) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
            mTabs[i].setSelected(i == index);
            // The selected tab gets the first color and every other tab the second. A click on tab
            // 1 selects tab 1 and clears tabs 0 and 2.
            mTabs[i].setTextColor(i == index ? 0xFF2F80ED : 0xFF888888);
        }
        transaction.commit();
    }
}
