/*
 * Lets the user pick audio files from the device and hand them to the file-transfer sender.
 * initData loads the audio list off the main thread into AudioAdapter. Row taps and the select-all
 * control toggle each AudioBean's selected flag, and mSelAudioList keeps the matching paths in
 * step. Sending needs a non-empty mSelAudioList and a true result from the pay-event check. Each
 * path then becomes a FileInfo for TransferableSendManager and a ReceiverBean record in
 * CollectManagerHolder before FileSendShowQrActivity opens.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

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

import flc.ast.BaseAc;
import flc.ast.adapter.AudioAdapter;
import flc.ast.bean.ReceiverBean;
import flc.ast.databinding.ActivitySelAudioBinding;

import manager.CollectManagerHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.constant.FileType;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    private AudioAdapter mAudioAdapter;
    /**
     * Paths of the currently selected audio files, which sendAudio reads; it must mirror the
     * selected flags of the adapter's beans or the wrong files are sent.
     */
    private List<String> mSelAudioList;
    /**
     * The action the next select-all tap performs: true selects every item and false clears them
     * all, so it is the opposite of whether everything is selected now.
     */
    private boolean mSelectAll;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mSelectAll = true;
        mSelAudioList = new ArrayList<>();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.recycleView.setAdapter(mAudioAdapter);
        mDataBinding.backButton.setOnClickListener(this);
        mAudioAdapter.setOnItemClickListener(this);
        mDataBinding.selectAllText.setOnClickListener(this);
        mDataBinding.sendButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getAudioData();
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped entirely, back included.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.tvSelectAll) {
                // With an empty list the flag is left unchanged and only a hint is shown.
                if (!CollectionUtil.isEmpty(mAudioAdapter.getData())) {
                    if (mSelectAll) {
                        mSelectAll = false;
                        selectAllOrNotAudio(true);
                    } else {
                        mSelectAll = true;
                        selectAllOrNotAudio(false);
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.no_data_modify_hint));
                }
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvSend) {
            if (!CollectionUtil.isEmpty(mSelAudioList)) {
                // The send only happens when the callback reports true; on false nothing is sent
                // and the selection stays as it is.
                UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "audio"
                    , 2, result -> {
                    if (result) sendAudio();
                });
            } else {
                ToastUtils.showShort(R.string.please_first_choose_hint);
            }
        }
    }

    /**
     * Recomputes mSelectAll and the select-all view state after a single toggle; with three items
     * of which two are selected, allSelected ends false, so mSelectAll becomes true and the next
     * select-all tap selects all.
     */
    private void hasSelectAllFile() {
        boolean allSelected = true;
        for (AudioBean audioBean : mAudioAdapter.getData()) {
            if (!audioBean.isSelected()) {
                allSelected = false;
            }
        }
        if (allSelected) {
            mSelectAll = false;
            mDataBinding.selectAllText.setSelected(true);
        } else {
            mSelectAll = true;
            mDataBinding.selectAllText.setSelected(false);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The bean is flipped first and the path list synced after: a path already present is
        // removed, otherwise it is added, so tapping the same row twice leaves the list as it was.
        mAudioAdapter.getItem(position).setSelected(!mAudioAdapter.getItem(position).isSelected());
        if (!CollectionUtil.isEmpty(mSelAudioList)) {
            boolean isAdded = false;
            for (String path : mSelAudioList) {
                if (mAudioAdapter.getItem(position).getPath().equals(path)) {
                    isAdded = true;
                }
            }
            if (isAdded) {
                mSelAudioList.remove(mAudioAdapter.getItem(position).getPath());
            } else {
                mSelAudioList.add(mAudioAdapter.getItem(position).getPath());
            }
        } else {
            mSelAudioList.add(mAudioAdapter.getItem(position).getPath());
        }

        // Keeps the select-all control consistent when the user selects or clears every row one by
        // one.
        hasSelectAllFile();
        mAudioAdapter.notifyDataSetChanged();
    }

    //选中或取消选中所有文件
    private void selectAllOrNotAudio(boolean select) {
        // The list is rebuilt from scratch so no path is duplicated; when deselecting it simply
        // stays empty.
        mSelAudioList.clear();
        if (select) {
            for (AudioBean audioBean : mAudioAdapter.getData()) {
                if (!audioBean.isSelected()) {
                    audioBean.setSelected(true);
                }
                mSelAudioList.add(audioBean.getPath());
            }
            mDataBinding.selectAllText.setSelected(true);
        } else {
            for (AudioBean audioBean : mAudioAdapter.getData()) {
                if (audioBean.isSelected()) {
                    audioBean.setSelected(false);
                }
            }
            mDataBinding.selectAllText.setSelected(false);
        }
        mAudioAdapter.notifyDataSetChanged();
    }

    private void getAudioData() {
        // The loading dialog is dismissed in accept once the list arrives.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> list) {
                dismissDialog();
                // A null or empty result swaps the list for the empty-state text, yet the adapter
                // still receives the result below.
                if (list == null || list.size() == 0) {
                    mDataBinding.recycleView.setVisibility(View.GONE);
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                    mDataBinding.emptyText.setText(R.string.no_data);
                } else {
                    mDataBinding.recycleView.setVisibility(View.VISIBLE);
                    mDataBinding.emptyText.setVisibility(View.GONE);
                }
                if (mAudioAdapter != null) {
                    mAudioAdapter.setNewInstance(list);
                }
            }
        });
    }

    /**
     * For each selected path, builds a FileInfo with the name, the file Uri string, the audio type
     * and the length, and also records a ReceiverBean with the transfer label, the path recovered
     * from that Uri, its size and today's date formatted as yyyy.MM.dd.
     */
    private void sendAudio() {
        List<Transferable> transferables = new ArrayList<>();
        for (String selAudioPath : mSelAudioList) {
            FileInfo fileInfo = new FileInfo(FileHelper.getFileName(selAudioPath),
                UriHelper.fromFile(FileHelper.getFileByPath(selAudioPath)).toString(),
                FileType.AUDIO, FileHelper.getLength(selAudioPath));
            transferables.add(fileInfo);
            CollectManagerHolder.getInstance().add(new ReceiverBean(getString(R.string.audio_transfer_text),
                    UriHelper.toFile(Uri.parse(fileInfo.getUriStr())).getPath(),
                    FileHelper.getSize(UriHelper.toFile(Uri.parse(fileInfo.getUriStr())).getPath()),
                    DateFormatUtils.millisToString(System.currentTimeMillis(), "yyyy.MM.dd")));
        }
        // The transferables are registered with the shared send manager before the QR screen is
        // started.
        TransferableSendManager.getInstance().setTransferables(transferables);
        startActivity(FileSendShowQrActivity.class);
    }
}
