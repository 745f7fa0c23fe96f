/*
 * Lets the user pick one zip or rar archive from the device and unpack it under a chosen name.
 * getData queries documents by three MIME types in the background and fills ZipAdapter. Row taps
 * keep at most one entry selected, tracked by mSelIndex and mSelPath. Confirm opens RenameDialog,
 * and the entered name becomes a folder under the cache path's zipFolder.
 * CollectionUtil.getZipEntries runs with the archive and that folder, and
 * DecompressFileDetailActivity opens on the folder only if entries come back.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bhjk.ghn.cvwy.R;

import util.CollectionUtil;
import util.PathUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ZipAdapter;
import flc.ast.databinding.ActivitySelZipBinding;
import flc.ast.dialog.RenameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.DocBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelZipActivity extends BaseAc<ActivitySelZipBinding> {

    private ZipAdapter mZipAdapter;
    /**
     * Position of the row last selected; it starts at 0, so the first tap on another row clears
     * row 0, which does nothing because no row is selected yet.
     */
    private int mSelIndex;
    /**
     * Path of the selected archive, null or empty when none is; confirm checks it with
     * TextUtils.isEmpty, which covers both.
     */
    private String mSelPath;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_zip;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mZipAdapter = new ZipAdapter();
        mDataBinding.recycleView.setAdapter(mZipAdapter);
        mZipAdapter.setOnItemClickListener(this);
        mZipAdapter.setOnItemChildClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvConfirm) {
            // Confirm opens the name prompt only once an archive is selected.
            if (!TextUtils.isEmpty(mSelPath)) {
                showRenameDialog();
            } else {
                ToastUtils.showShort(R.string.no_choose_tips);
            }
        }
    }

    private void getData() {
        showDialog(getString(R.string.loading_text));
        List<String> mimeTypes = new ArrayList<>();
        // Both rar MIME spellings are queried so that archives reported under either one are
        // listed.
        mimeTypes.add("application/zip");
        mimeTypes.add("application/rar");
        mimeTypes.add("application/vnd.rar");

        RxUtil.create(new RxUtil.Callback<List<DocBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<DocBean>> emitter) {
                emitter.onNext(MediaLoader.loadDoc(mimeTypes));
            }

            @Override
            public void accept(List<DocBean> docBeans) {
                dismissDialog(500L);
                // setList is only called with a non-empty result; otherwise the empty-state view
                // replaces the list.
                if (!CollectionUtil.isEmpty(docBeans)) {
                    mDataBinding.emptyText.setVisibility(View.GONE);
                    mDataBinding.recycleView.setVisibility(View.VISIBLE);
                    mZipAdapter.setList(docBeans);
                } else {
                    mDataBinding.recycleView.setVisibility(View.GONE);
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the current row toggles it: selecting stores its path, and deselecting clears
        // mSelPath to an empty string while mSelIndex still points at that row.
        if (mSelIndex == position) {
            if (!mZipAdapter.getItem(position).isSelected()) {
                mSelPath = mZipAdapter.getItem(position).getPath();
                mZipAdapter.getItem(position).setSelected(true);
            } else {
                mZipAdapter.getItem(position).setSelected(false);
                mSelPath = "";
            }
        } else {
            // Tapping a different row moves the selection; with row 2 selected, tapping row 5
            // clears row 2, selects row 5 and sets mSelIndex to 5 and mSelPath to row 5's path.
            mZipAdapter.getItem(mSelIndex).setSelected(false);
            mZipAdapter.getItem(position).setSelected(true);
            mZipAdapter.notifyDataSetChanged();
            mSelIndex = position;
            mSelPath = mZipAdapter.getItem(position).getPath();
        }
        mZipAdapter.notifyDataSetChanged();
    }

    private void showRenameDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.name = getString(R.string.file_decompress_title);
        renameDialog.desc = getString(R.string.decompress_file_name_tips);
        renameDialog.setListener(new RenameDialog.RenameCallback() {
            @Override
            public void onRename(String fileName) {
                decompressZip(fileName);
            }
        });
        renameDialog.show();
    }

    private void decompressZip(String fileName) {
        RxUtil.create(new RxUtil.Callback<List<?>>() {
            // Set in doBackground and read in accept, so the destination built off the main thread
            // is still available when the result arrives.
            public String zipPath;

            @Override
            public void doBackground(ObservableEmitter<List<?>> emitter) {
                // With the name photos the destination is the cache path followed by
                // /zipFolder/photos.
                zipPath = PathUtils.getCachePath() + "/zipFolder/" + fileName;
                try {
                    emitter.onNext(CollectionUtil.getZipEntries(mSelPath, zipPath));
                } catch (IOException e) {
                    // A read failure is rethrown as an unchecked exception instead of producing an
                    // entry list.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void accept(List<?> zipEntries) {
                // An empty entry list is reported with a toast instead of opening the detail
                // screen.
                if (!CollectionUtil.isEmpty(zipEntries)) {
                    DecompressFileDetailActivity.start(mContext, zipPath);
                } else {
                    ToastUtils.showShort(R.string.decompress_zero_tips);
                }
            }
        });
    }

}
