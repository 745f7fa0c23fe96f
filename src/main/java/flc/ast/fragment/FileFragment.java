/*
 * Home page for file tools: it shows the device model and Android version and routes taps to the
 * manager screens. Each category has an icon and a label that share one switch case. Video, album
 * and document managers are opened through a permission request, and the screen opens only once
 * permission is granted. Phone info and the APK manager open directly without one.
 */
package flc.ast.fragment;

import android.view.View;

import bhjk.ghn.cvwy.R;

import flc.ast.activity.ApkManagerActivity;
import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.PhoneInfoActivity;
import flc.ast.activity.PhotoManagerActivity;
import flc.ast.activity.VideoManagerActivity;
import flc.ast.databinding.FragmentFileBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileFragment extends BaseNoModelFragment<FragmentFileBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_file;
    }

    @Override
    public void initView() {
        mDataBinding.tvPhoneModel.setText(DeviceInfoUtil.getDeviceModel());
        // The version is appended directly after "Android" with no separator.
        mDataBinding.tvPhoneVersion.setText("Android" + DeviceInfoUtil.getDeviceAndroidVersion());
        mDataBinding.ivPhoneInfo.setOnClickListener(this);
        mDataBinding.ivDoc.setOnClickListener(this);
        mDataBinding.tvDoc.setOnClickListener(this);
        mDataBinding.ivVideo.setOnClickListener(this);
        mDataBinding.tvVideo.setOnClickListener(this);
        mDataBinding.ivAlbum.setOnClickListener(this);
        mDataBinding.tvAlbum.setOnClickListener(this);
        mDataBinding.ivApk.setOnClickListener(this);
        mDataBinding.tvApk.setOnClickListener(this);
    }

    /**
     * Nothing to load here; everything shown is read synchronously in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View view) {
        StkPermissionHelper helper = null;
        StkPermissionHelper.ACallback callback = null;
        switch (view.getId()) {
            // Opens immediately; helper stays null, so the guard at the end returns early.
            case R.id.ivPhoneInfo:
                startActivity(PhoneInfoActivity.class);
                break;
            case R.id.ivVideo:
            case R.id.tvVideo:
                // Video and album use the same media permission and differ only in the explanation
                // text and target screen.
                helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.video_manager_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(VideoManagerActivity.class);
                    }
                };
                break;
            case R.id.ivAlbum:
            case R.id.tvAlbum:
                helper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.album_manager_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(PhotoManagerActivity.class);
                    }
                };
                break;
            case R.id.ivDoc:
            case R.id.tvDoc:
                // Documents need the broad storage-access permission instead of the media one.
                helper = StkPermissionHelper.reqManageExternalStoragePermission().reqPermissionDesc(getString(R.string.doc_manager_req_tips));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(DocManagerActivity.class);
                    }
                };
                break;
            case R.id.ivApk:
            case R.id.tvApk:
                // APK manager opens without a permission request, and the guard below then ends
                // the method.
                startActivity(ApkManagerActivity.class);
                break;
        }
        // Cases that only start an activity leave helper and callback null and stop here.
        if (helper == null || callback == null) return;
        helper.callback(callback).request();
    }
}
