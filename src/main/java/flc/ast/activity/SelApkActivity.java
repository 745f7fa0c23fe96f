/*
 * Lists the installed non-system apps and lets the user pick some of them to send as APK files.
 * Loading the package names runs in the background and fills the adapter. Item taps and the
 * select-all button keep each item's selected flag, the selected list and the select-all button in
 * step. Sending requires a selection, goes through a paid-event check, then turns each package
 * into a FileInfo for TransferableSendManager and opens the QR send page.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bhjk.ghn.cvwy.R;

import util.CollectionUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkAdapter;
import flc.ast.bean.ApkBean;
import flc.ast.databinding.ActivitySelApkBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 选择apk页面
 */
public class SelApkActivity extends BaseAc<ActivitySelApkBinding> {
    /**
     * mSelApkBeans is kept in step with each item's selected flag, and convert reads only this
     * list.
     */
    private ApkAdapter mApkAdapter;
    private List<ApkBean> mSelApkBeans = new ArrayList<>();

    /**
     * The next action of the select-all button: true means the next tap selects every item, false
     * means it clears them all.
     */
    private boolean mSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_apk;
    }

    @Override
    public void initView() {
        // Nothing is selected at first, so the first select-all tap selects everything.
        mSelectAll = true;
        mDataBinding.titleText.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mApkAdapter = new ApkAdapter();
        mDataBinding.recycleView.setAdapter(mApkAdapter);
        mApkAdapter.setOnItemClickListener(this);
        mDataBinding.selectAllText.setOnClickListener(this);
        mDataBinding.sendButton.setOnClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadApks();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ApkBean bean = mApkAdapter.getItem(position);
        // The flag is flipped first; then addOrDelApkBean and hasSelectAllFile read the new state.
        bean.setSelected(!bean.isSelected());
        mApkAdapter.notifyItemChanged(position);
        addOrDelApkBean(bean);
        hasSelectAllFile();
    }

    private void addOrDelApkBean(ApkBean apkBean) {
        if (apkBean.isSelected()) {
            // The contains check stops an item from being added twice.
            if (!mSelApkBeans.contains(apkBean)) {
                mSelApkBeans.add(apkBean);
            }
        } else {
            mSelApkBeans.remove(apkBean);
        }
    }

    /**
     * Any unselected item arms select-all and unhighlights its button. An empty list, or one with
     * every item selected, sets it to clear-all and highlights the button.
     */
    private void hasSelectAllFile() {
        boolean hasUnselected = false;
        for (ApkBean item : mApkAdapter.getData()) {
            if (item.isSelected()) {
                continue;
            }
            hasUnselected = true;
        }

        if (hasUnselected) {
            mSelectAll = true;
            mDataBinding.selectAllText.setSelected(false);
        } else {
            mSelectAll = false;
            mDataBinding.selectAllText.setSelected(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSelectAll:
                // With no items the button only shows a hint and its state does not change.
                if (CollectionUtil.isEmpty(mApkAdapter.getData())) {
                    ToastUtils.showShort(getString(R.string.no_data_modify_hint));
                    return;
                }
                // The button highlight shows that everything is selected; mSelectAll flips to the
                // opposite action for the next tap.
                if (mSelectAll) {
                    mSelectAll = false;
                    mDataBinding.selectAllText.setSelected(true);
                    selectAllOrNotApk(true);
                } else {
                    mSelectAll = true;
                    mDataBinding.selectAllText.setSelected(false);
                    selectAllOrNotApk(false);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSend) {
            // Sending needs at least one selected item, so an empty selection never reaches the
            // pay check.
            if (CollectionUtil.isEmpty(mSelApkBeans)) {
                ToastUtils.showShort(getString(R.string.please_first_choose_hint));
                return;
            }
            // The result of the paid event comes back through the static onPayCallback into
            // onPayResult.
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "apk", 2,
                    isSuccess -> onPayCallback(SelApkActivity.this, isSuccess));
        }
    }

    private void onPayResult(boolean isSuccess) {
        // A failed or cancelled pay check ends here without sending anything.
        if (!isSuccess) {
            return;
        }
        sendTransfer();
    }

    private void sendTransfer() {
        List<Transferable> transferables = convert(mSelApkBeans);
        // The transfer list is stored on the shared manager before the QR page opens, so that page
        // can read it.
        TransferableSendManager.getInstance().setTransferables(transferables);
        startActivity(FileSendShowQrActivity.class);
    }

    private void loadApks() {
        // The loading dialog stays up until the background result arrives in accept.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                // Only non-system package names are fetched here; names and paths are looked up
                // later in convert.
                emitter.onNext(AeUtil.getNoSystemInstalledPackageNames());
            }

            @Override
            public void accept(List<String> pkgNames) {
                List<ApkBean> list = new ArrayList<>();
                dismissDialog();
                // An empty or missing result shows the empty text instead of the list, and the
                // adapter keeps its previous items.
                if (!CollectionUtil.isEmpty(pkgNames)) {
                    mDataBinding.recycleView.setVisibility(View.VISIBLE);
                    mDataBinding.emptyText.setVisibility(View.GONE);
                    for (String pkgName : pkgNames) {
                        ApkBean apkBean = new ApkBean();
                        // Each bean starts with only its package name and is not selected.
                        apkBean.pkgName = pkgName;
                        list.add(apkBean);
                    }
                    mApkAdapter.setList(list);
                } else {
                    mDataBinding.recycleView.setVisibility(View.GONE);
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void selectAllOrNotApk(boolean isSelectAll) {
        // The list is rebuilt from scratch so it cannot hold duplicates or stale entries after
        // select-all.
        mSelApkBeans.clear();
        if (isSelectAll) {
            for (ApkBean item : mApkAdapter.getData()) {
                if (!item.isSelected()) {
                    item.setSelected(true);
                }
                mSelApkBeans.add(item);
            }
            mDataBinding.selectAllText.setSelected(true);
        } else {
            for (ApkBean item : mApkAdapter.getData()) {
                if (item.isSelected()) {
                    item.setSelected(false);
                }
            }
            mDataBinding.selectAllText.setSelected(false);
        }
        // One full refresh redraws all rows after their flags have changed.
        mApkAdapter.notifyDataSetChanged();
    }

    private List<Transferable> convert(List<ApkBean> apkBeans) {
        List<Transferable> transferables = new ArrayList<>();
        for (ApkBean apkBean : apkBeans) {
            AppUtils.AppInfo appInfo = AppUtils.getAppInfo(apkBean.pkgName);
            FileInfo fileInfo = new FileInfo();
            // The sent file is named after the app label plus ".apk", e.g. label "Notes" gives
            // "Notes.apk".
            fileInfo.setFileName(appInfo.getName() + ".apk");
            fileInfo.setFileType(FileType.APK);
            File file = new File(appInfo.getPackagePath());
            // The installed package file is shared as a URI, and its size is the current length of
            // that file.
            fileInfo.setUriStr(AeUtil.file2Uri(file).toString());
            fileInfo.setSize(file.length());
            transferables.add(fileInfo);
        }
        return transferables;
    }

    /**
     * Static bridge used by the pay callback lambda to reach this activity's onPayResult.
     */
    public static void onPayCallback(SelApkActivity obj, boolean isSuccess) {
        obj.onPayResult(isSuccess);
    }
}
