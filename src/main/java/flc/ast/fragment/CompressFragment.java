/*
 * Compression screen that shows external storage usage, offers image, video and archive actions,
 * and lists saved file records. initView computes used space, fills the bar and label, wires the
 * click targets and the record list, and registers a broadcast receiver. The receiver reloads the
 * records when a change broadcast carries mode=true, and onDestroyView unregisters it. Each action
 * asks for its permission through StkPermissionHelper and opens the matching picker only after the
 * permission is granted.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.StatFs;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bhjk.ghn.cvwy.R;

import util.CollectionUtil;
import util.SizeFormatter;

import flc.ast.activity.SelZipActivity;
import flc.ast.activity.SelectVideoPhotoActivity;
import flc.ast.adapter.FileDeComRecordAdapter;
import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.FragmentCompressBinding;

import manager.FileRecordManager;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class CompressFragment extends BaseNoModelFragment<FragmentCompressBinding> {

    private FileDeComRecordAdapter mFileRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_compress;
    }

    @Override
    public void initView() {
        StatFs externalMemory = StorageUtil.getExternalMemory();
        // Used space is total minus available bytes; for example 64 GB total with 16 GB free gives
        // 48 GB used.
        long used = externalMemory.getTotalBytes() - externalMemory.getAvailableBytes();
        String usedStr = SizeFormatter.format(used, 1);
        String totalStr = StorageUtil.getTotalMemorySize(mContext, externalMemory);
        mDataBinding.storageText.setText(usedStr + "/" + totalStr);

        mDataBinding.progressBar.setMax(100);
        // The cast to double avoids integer division; 48 / 64 * 100 = 75.0, which is rounded to 75
        // on a bar whose maximum is 100.
        double percent = (double) used / externalMemory.getTotalBytes() * 100.0;
        mDataBinding.progressBar.setProgress((int) Math.round(percent));
        // Consuming touches keeps the storage bar display-only.
        mDataBinding.progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mDataBinding.picCompressImage.setOnClickListener(this);
        mDataBinding.videoCompressImage.setOnClickListener(this);
        mDataBinding.decompressLayout.setOnClickListener(this);

        mDataBinding.fileList.setLayoutManager(new LinearLayoutManager(mContext));
        mFileRecordAdapter = new FileDeComRecordAdapter();
        mDataBinding.fileList.setAdapter(mFileRecordAdapter);
        mFileRecordAdapter.setOnItemClickListener(this);
        // Only the edit icon inside each row reports child clicks to this fragment.
        mFileRecordAdapter.addChildClickViewIds(R.id.ivEdit);
        mFileRecordAdapter.setOnItemChildClickListener(this);

        // The receiver is registered here and unregistered in onDestroyView; the two must stay
        // paired with the same activity to avoid a leaked or missing registration.
        IntentFilter filter = new IntentFilter("java.broadcast.xxd.de.com.file.record.data.change");
        getActivity().registerReceiver(receiver, filter);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Reads the saved records and shows either the list or the empty-state text, never both.
     */
    private void getData() {
        List<FileRecordBean> collectList = FileRecordManager.getInstance().getCollectList();
        if (!CollectionUtil.isEmpty(collectList)) {
            mFileRecordAdapter.setList(collectList);
            mDataBinding.fileList.setVisibility(View.VISIBLE);
            mDataBinding.noDataText.setVisibility(View.GONE);
        } else {
            mDataBinding.fileList.setVisibility(View.GONE);
            mDataBinding.noDataText.setVisibility(View.VISIBLE);
        }
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra defaults to false, so only broadcasts that explicitly set mode to
            // true trigger a reload.
            boolean mode = intent.getBooleanExtra("mode", false);
            if (mode) {
                getData();
            }
        }
    };

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View view) {
        // Both stay null for ids the switch does not handle, and the guard below then skips any
        // request.
        StkPermissionHelper helper = null;
        StkPermissionHelper.ACallback callback = null;
        switch (view.getId()) {
            case R.id.ivPicCompress:
                // Image and video compression share the same media permission and differ only in
                // the explanation text.
                helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.pic_compress_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectVideoPhotoActivity.start(mContext, 4);
                    }
                };
                break;
            case R.id.ivVideoCompress:
                helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.video_compress_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectVideoPhotoActivity.start(mContext, 3);
                    }
                };
                break;
            case R.id.llDecompress:
                // Decompression needs full storage access instead of the media permission, since
                // it opens archive files.
                helper = StkPermissionHelper.reqManageExternalStoragePermission()
                    .reqPermissionDesc(getString(R.string.decompress_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(SelZipActivity.class);
                    }
                };
                break;
        }
        if (helper == null || callback == null) return;
        // The chosen screen opens only from onGranted, so a refusal leaves the user on this page.
        helper.callback(callback).request();
    }
}
