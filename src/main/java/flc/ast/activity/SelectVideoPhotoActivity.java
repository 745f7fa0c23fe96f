/*
 * Lets the user pick pictures or videos from the device media store, then either send several of
 * them or pass one on to a compressor, depending on an integer mode given to start(). Modes 1 and
 * 2 allow multi-select with a select-all toggle and a send button. Other modes allow a single pick
 * confirmed with a confirm button, which opens VideoCompressActivity for mode 3 and
 * PicCompressActivity otherwise. initView reads the mode and wires the views, and initData loads
 * the media list off the main thread. Item taps update mSelList or mSelPath, and sending passes a
 * pay-event check before the selected files are queued for transfer.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import bhjk.ghn.cvwy.R;

import util.DateFormatUtils;
import util.UriHelper;
import util.CollectionUtil;
import util.FileHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.ReceiverBean;
import flc.ast.databinding.ActivitySelectVideoPhotoBinding;

import manager.CollectManagerHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.media.MediaLoader;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class SelectVideoPhotoActivity extends BaseAc<ActivitySelectVideoPhotoBinding> {

    private AlbumAdapter mAlbumAdapter;
    /**
     * True means the next tap on the select-all text checks every item; false means it clears
     * them. It starts true in initView and is flipped by selectAllFile, unSelectAllFile and
     * hasSelectAll.
     */
    private boolean mClickAll;
    /**
     * Paths checked in multi-select modes; item taps keep each path at most once, and this list is
     * what clickSend checks and sendPicOrVideo sends.
     */
    private List<String> mSelList;
    /**
     * Path of the single pick in modes other than 1 and 2; it stays null until an item is tapped,
     * so an early confirm only shows a toast.
     */
    private String mSelPath;
    /**
     * Adapter position of the current single pick, starting at 0, so the first tap unchecks item 0
     * before checking the tapped one.
     */
    private int mCurrentIndex;
    private int mEnterType;

    /**
     * Builds one FileInfo per selected path with a file URI, type and byte length, and records
     * each as a ReceiverBean with a transfer label and today's date as yyyy.MM.dd. It then hands
     * the whole list to TransferableSendManager before opening the QR screen, so the transferables
     * are in place when FileSendShowQrActivity starts.
     */
    private void sendPicOrVideo() {
        ArrayList<Transferable> list = new ArrayList<>();
        for (String path : mSelList) {
            FileInfo fileInfo = null;
            // Only modes 1 and 2 build a FileInfo; this method is reached only from the send
            // button, which initView wires up only in those modes.
            switch (mEnterType) {
                case 1:
                    fileInfo = new FileInfo(FileHelper.getFileName(path), UriHelper.fromFile(FileHelper.getFileByPath(path)).toString(), FileType.IMAGE, FileHelper.getLength(path));
                    // The stored path is the FileInfo URI string turned back into a file path, and
                    // the size comes from FileHelper.getSize on that same path.
                    CollectManagerHolder.getInstance().add(new ReceiverBean(
                            getString(R.string.pic_transfer_text),
                            UriHelper.toFile(Uri.parse(fileInfo.getUriStr())).getPath(),
                            FileHelper.getSize(UriHelper.toFile(Uri.parse(fileInfo.getUriStr())).getPath()),
                            DateFormatUtils.millisToString(System.currentTimeMillis(), "yyyy.MM.dd")
                    ));
                    break;
                case 2:
                    fileInfo = new FileInfo(FileHelper.getFileName(path), UriHelper.fromFile(FileHelper.getFileByPath(path)).toString(), FileType.VIDEO, FileHelper.getLength(path));
                    CollectManagerHolder.getInstance().add(new ReceiverBean(
                            getString(R.string.video_transfer_text),
                            UriHelper.toFile(Uri.parse(fileInfo.getUriStr())).getPath(),
                            FileHelper.getSize(UriHelper.toFile(Uri.parse(fileInfo.getUriStr())).getPath()),
                            DateFormatUtils.millisToString(System.currentTimeMillis(), "yyyy.MM.dd")
                    ));
                    break;
            }
            list.add(fileInfo);
        }
        TransferableSendManager.getInstance().setTransferables(list);
        startActivity(FileSendShowQrActivity.class);
    }

    /**
     * Sending needs at least one selected path. With one, the "photo" pay event runs and its
     * boolean result goes to onSendPayResult, which sends only on success.
     */
    private void clickSend() {
        if (!CollectionUtil.isEmpty(mSelList)) {
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "photo", 2, result -> onSendPayResult(result));
        } else {
            ToastUtils.showShort(R.string.no_choose_tips);
        }
    }

    private void getData() {
        // The loading dialog stays up until accept runs, which dismisses it after 500 ms.
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = null;
                // Media type 1 loads pictures, 2 loads videos
                switch (mEnterType) {
                    case 1:
                        list = MediaLoader.loadMedia(mContext, 1);
                        break;
                    case 4:
                        list = MediaLoader.loadMedia(mContext, 1);
                        break;
                    case 2:
                    case 3:
                        list = MediaLoader.loadMedia(mContext, 2);
                        break;
                }
                // Any mode outside 1 to 4, including the default 0, leaves list null, which accept
                // treats like an empty result.
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // Results reach the adapter only when non-empty; otherwise the grid is hidden and
                // the empty text is shown, without clearing whatever the adapter held before.
                if (!CollectionUtil.isEmpty(list)) {
                    mDataBinding.emptyText.setVisibility(View.GONE);
                    mDataBinding.recycleView.setVisibility(View.VISIBLE);
                    mAlbumAdapter.setList(list);
                } else {
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                    mDataBinding.recycleView.setVisibility(View.GONE);
                }
                dismissDialog(500L);
            }
        });
    }

    /**
     * When at least one item is unchecked, the next tap on the select-all button checks
     * everything; otherwise the next tap clears all.
     */
    private void hasSelectAll() {
        // Scans every item. With an empty list hasUnchecked stays false, so the toggle shows as
        // selected and the next tap would clear.
        boolean hasUnchecked = false;
        List<SelectMediaEntity> data = mAlbumAdapter.getData();
        for (SelectMediaEntity item : data) {
            if (!item.isChecked()) {
                hasUnchecked = true;
            }
        }
        if (hasUnchecked) {
            mClickAll = true;
            mDataBinding.selectAllText.setSelected(false);
        } else {
            mClickAll = false;
            mDataBinding.selectAllText.setSelected(true);
        }
    }

    private void onSendPayResult(boolean succ) {
        if (succ) {
            sendPicOrVideo();
        }
    }

    /**
     * Rebuilds mSelList from scratch rather than appending, so paths already picked by taps are
     * not added twice. For example, with 5 items of which 2 are checked, mSelList ends with all 5
     * paths once each. The caller refreshes the adapter afterwards.
     */
    private void selectAllFile() {
        mClickAll = false;
        mSelList.clear();
        mDataBinding.selectAllText.setSelected(true);
        List<SelectMediaEntity> data = mAlbumAdapter.getData();
        for (SelectMediaEntity item : data) {
            item.setChecked(true);
            mSelList.add(item.getPath());
        }
    }

    /**
     * enterType becomes mEnterType; see the class comment for its values.
     */
    public static void start(Context context, int enterType) {
        Intent intent = IntentUtil.getIntent(context, SelectVideoPhotoActivity.class);
        // The mode travels under the "pos" key, which initView reads back with a default of 0.
        intent.putExtra("pos", enterType);
        context.startActivity(intent);
    }

    /**
     * Clears both the checks and mSelList and re-arms the toggle so the next tap selects all; the
     * caller refreshes the adapter.
     */
    private void unSelectAllFile() {
        mSelList.clear();
        mClickAll = true;
        mDataBinding.selectAllText.setSelected(false);
        List<SelectMediaEntity> data = mAlbumAdapter.getData();
        for (SelectMediaEntity item : data) {
            item.setChecked(false);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        // Modes 1 and 2 show send and select-all; every other value, including a missing extra
        // (0), gets the single-pick confirm button instead.
        mEnterType = getIntent().getIntExtra("pos", 0);
        if (mEnterType == 1 || mEnterType == 2) {
            mDataBinding.sendButton.setVisibility(View.VISIBLE);
            mDataBinding.selectAllText.setVisibility(View.VISIBLE);
            mDataBinding.confirmText.setVisibility(View.GONE);
            mDataBinding.sendButton.setOnClickListener(this);
            mDataBinding.selectAllText.setOnClickListener(this);
        } else {
            mDataBinding.sendButton.setVisibility(View.GONE);
            mDataBinding.selectAllText.setVisibility(View.GONE);
            mDataBinding.confirmText.setVisibility(View.VISIBLE);
            mDataBinding.confirmText.setOnClickListener(this);
        }
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.recycleView.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);

        // mClickAll starts true so the first select-all tap checks everything; mSelList is created
        // here, before initData fills the adapter.
        mClickAll = true;
        mSelList = new ArrayList<>();

        // Modes 1 and 4 set choosePic to false and modes 2 and 3 set it to true.
        if (mEnterType == 1 || mEnterType == 4) {
            mAlbumAdapter.choosePic = false;
            mDataBinding.titleText.setText(R.string.select_pic_title);
        } else {
            mAlbumAdapter.choosePic = true;
            mDataBinding.titleText.setText(R.string.select_video_title);
        }
        mDataBinding.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Taps in quick succession are dropped; the back view is handled here and every other view
        // is handed to the base class.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvSelectAll) {
            // With an empty adapter list a toast is shown and nothing changes. Otherwise mClickAll
            // decides between selecting and clearing, followed by one full adapter refresh.
            if (!CollectionUtil.isEmpty(mAlbumAdapter.getData())) {
                if (mClickAll) {
                    selectAllFile();
                } else {
                    unSelectAllFile();
                }
                mAlbumAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(getString(R.string.no_data_modify_hint));
            }
        } else if (id == R.id.tvSend) {
            clickSend();
        } else if (id == R.id.tvConfirm) {
            // Confirm needs a single pick. Mode 3 opens the video compressor with the path, and
            // any other mode reaching here, such as 4, opens the picture compressor.
            if (!TextUtils.isEmpty(mSelPath)) {
                if (mEnterType == 3) {
                    VideoCompressActivity.start(mContext, mSelPath);
                } else {
                    PicCompressActivity.start(mContext, mSelPath);
                }
            } else {
                ToastUtils.showShort(R.string.no_choose_tips);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_video_photo;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In multi-select modes a tap toggles the item. Unchecking removes every entry equal to
        // its path, and checking adds the path only if it is absent. Both then call hasSelectAll
        // so the select-all state tracks whether any item is still unchecked.
        if (mEnterType == 1 || mEnterType == 2) {
            if (mAlbumAdapter.getItem(position).isChecked()) {
                mAlbumAdapter.getItem(position).setChecked(false);
                mAlbumAdapter.notifyDataSetChanged();
                // Removal goes through the iterator so the list can shrink during traversal
                // without a ConcurrentModificationException.
                Iterator<String> iterator = mSelList.iterator();
                while (iterator.hasNext()) {
                    String item = iterator.next();
                    if (mAlbumAdapter.getItem(position).getPath().equals(item)) {
                        iterator.remove();
                    }
                }
                hasSelectAll();
            } else {
                boolean hasOne = false;
                mAlbumAdapter.getItem(position).setChecked(true);
                mAlbumAdapter.notifyDataSetChanged();
                for (String item : mSelList) {
                    if (mAlbumAdapter.getItem(position).getPath().equals(item)) {
                        hasOne = true;
                    }
                }
                if (!hasOne) {
                    mSelList.add(mAlbumAdapter.getItem(position).getPath());
                }
                hasSelectAll();
            }
        } else {
            // Single-pick mode keeps one checked item. For example, tapping position 4 after 2
            // unchecks 2, checks 4 and sets mCurrentIndex to 4.
            mSelPath = mAlbumAdapter.getItem(position).getPath();
            mAlbumAdapter.getItem(mCurrentIndex).setChecked(false);
            mAlbumAdapter.getItem(position).setChecked(true);
            mCurrentIndex = position;
            mAlbumAdapter.notifyDataSetChanged();
        }
    }
}
