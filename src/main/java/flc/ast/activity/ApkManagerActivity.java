/*
 * Loads the package names of installed non-system apps on a background thread through RxUtil. On
 * the result it shows either the empty text or the list. Each name is wrapped in an ApkBean with
 * only pkgName set, and the adapter draws the row from that bean. A tap builds a package URI from
 * the tapped bean and opens the system settings page for that app.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bhjk.ghn.cvwy.R;

import util.CollectionUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivityApkManagerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * The installed non-system apps; a tap opens the app's system details page.
 */
public class ApkManagerActivity extends BaseAc<ActivityApkManagerBinding> {
    private ApkAdapter mApkAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_apk_manager;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mApkAdapter = new ApkAdapter();
        mDataBinding.recycleView.setAdapter(mApkAdapter);
        mApkAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // accept dismisses this dialog for every delivered result, whether the list is empty or
        // not.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
            }

            @Override
            public void accept(List<String> pkgNames) {
                dismissDialog();
                // On an empty result only the empty text is shown, and the adapter is left
                // untouched.
                boolean empty = CollectionUtil.isEmpty(pkgNames);
                mDataBinding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
                mDataBinding.recycleView.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    List<ApkBean> list = new ArrayList<>();
                    for (String pkgName : pkgNames) {
                        ApkBean apkBean = new ApkBean();
                        apkBean.pkgName = pkgName;
                        list.add(apkBean);
                    }
                    mApkAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps inside the FastClickUtil window are dropped. The view with id ivBack is handled
        // here, and every other view goes to the base onClick.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // For example, a bean with pkgName x.y gives the URI package:x.y, which is the form
        // ACTION_APPLICATION_DETAILS_SETTINGS expects.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + mApkAdapter.getItem(position).pkgName));
        startActivity(intent);
    }
}
