/*
 * Shows device details once in initView, using DeviceInfoUtil and StorageUtil: model, Android
 * version, device name, id, resolution, storage use, total storage and screen diagonal.
 * getPingMuSize computes the diagonal in inches from the display metrics.
 */
package flc.ast.activity;

import android.content.Context;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.View;

import bhjk.ghn.cvwy.R;

import util.SizeFormatter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhoneInfoBinding;

import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.utils.FastClickUtil;

/**
 * 手机信息界面
 */
public class PhoneInfoActivity extends BaseAc<ActivityPhoneInfoBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_phone_info;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvModel.setText(DeviceInfoUtil.getDeviceModel());
        mDataBinding.tvVersion.setText(getString(R.string.version_text) + DeviceInfoUtil.getDeviceAndroidVersion());
        mDataBinding.tvDevice.setText(DeviceInfoUtil.getDeviceDevice());
        mDataBinding.tvDeviceId.setText(DeviceInfoUtil.getDeviceId());
        mDataBinding.tvResolution.setText(DeviceInfoUtil.getDeviceWidth(mContext) + "*" + DeviceInfoUtil.getDeviceHeight(mContext));
        StatFs sf = StorageUtil.getExternalMemory();
        // Total minus available is the used space; it is shown before the total.
        long usedSize = sf.getTotalBytes() - sf.getAvailableBytes();
        // Used space is formatted to one decimal place. The total comes from the same StatFs, so
        // both figures describe the same volume.
        mDataBinding.tvStorage.setText(SizeFormatter.format(usedSize, 1) + "/" + StorageUtil.getTotalMemorySize(mContext, sf));
        mDataBinding.tvTotalMemory.setText(StorageUtil.getTotalMemorySize(mContext, sf));
        float screenInches = getPingMuSize(this);
        // Rounds to one decimal: a diagonal of 6.44 gives round(64.4) = 64, shown as 6.4.
        mDataBinding.tvScreenSize.setText((Math.round(screenInches * 10) / 10.0) + "寸");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Divides each pixel dimension by the dpi of its own axis to get inches, then takes the
     * hypotenuse. For example, 1080×2340 px at 400 dpi on both axes gives 2.7 and 5.85 inches, and
     * √(7.29 + 34.22) ≈ 6.44.
     */
    public static float getPingMuSize(Context ctx) {
        //获取能显示的运行窗口像素大小
        DisplayMetrics dm = new DisplayMetrics();

        //获取屏幕像素密度信息
        dm.xdpi = ctx.getResources().getDisplayMetrics().xdpi;
        dm.ydpi = ctx.getResources().getDisplayMetrics().ydpi;

        dm.widthPixels = ctx.getResources().getDisplayMetrics().widthPixels;
        dm.heightPixels = ctx.getResources().getDisplayMetrics().heightPixels;
        // The dpi fields are floats, so these divisions are floating-point rather than integer.
        float widthInches = dm.widthPixels / dm.xdpi;
        float heightInches = dm.heightPixels / dm.ydpi;

        //计算对角线的长度
        return (float) Math.sqrt((widthInches * widthInches) + (heightInches * heightInches));
    }

}
