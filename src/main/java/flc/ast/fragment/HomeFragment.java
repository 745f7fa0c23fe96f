/*
 * Connects the six entries of the transfer tab to their screens. initView routes every click to
 * this fragment, and onClickCallback picks a target by view id. Sending pictures or videos needs
 * the image and video permission, sending audio needs external storage management, and receiving
 * needs the camera. The app list and the records open at once. Targets that need a permission
 * start only from the permission callback's onGranted.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import bhjk.ghn.cvwy.R;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileTransferRecordActivity;
import flc.ast.activity.SelApkActivity;
import flc.ast.activity.SelAudioActivity;
import flc.ast.activity.SelectVideoPhotoActivity;
import flc.ast.databinding.FragmentHomeBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The transfer tab: send pictures, videos, audio or apps, receive by scanning, transfer records.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvSendPic.setOnClickListener(this);
        mDataBinding.tvSendVideo.setOnClickListener(this);
        mDataBinding.tvSendAudio.setOnClickListener(this);
        mDataBinding.tvSendApp.setOnClickListener(this);
        mDataBinding.tvReceive.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onClickCallback(View view) {
        StkPermissionHelper helper = null;
        StkPermissionHelper.ACallback callback = null;
        switch (view.getId()) {
            case R.id.tvSendPic:
            case R.id.tvSendVideo:
                // Both ids share this case: type is 1 for the picture entry and 2 for the video
                // entry and goes to SelectVideoPhotoActivity.start. It is final so the anonymous
                // callback can capture it.
                final int type = view.getId() == R.id.tvSendPic ? 1 : 2;
                helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.send_media_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectVideoPhotoActivity.start(mContext, type);
                    }
                };
                break;
            case R.id.tvSendAudio:
                helper = StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.send_audio_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(SelAudioActivity.class);
                    }
                };
                break;
            case R.id.tvSendApp:
                // Cases without a permission leave helper and callback null, so the check below
                // returns without making a request.
                startActivity(SelApkActivity.class);
                break;
            case R.id.tvReceive:
                helper = StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.scan_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(FileScanQrActivity.class);
                    }
                };
                break;
            case R.id.tvRecord:
                startActivity(FileTransferRecordActivity.class);
                break;
        }
        // Any id outside the switch also ends here and does nothing.
        if (helper == null || callback == null) return;
        // Makes a single request with the callback attached; the target screen opens only if
        // onGranted runs.
        helper.callback(callback).request();
    }
}
