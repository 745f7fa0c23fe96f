package flc.ast.adapter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import util.FileHelper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ApkBean;
import flc.ast.databinding.ItemRvAppStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Binds one installed app per row: icon, a name line, package name, APK file size and selection
 * state, all looked up from the package name.
 */
public class ApkAdapter extends BaseDBRVAdapter<ApkBean, ItemRvAppStyleBinding> {
    public ApkAdapter() {
        super(R.layout.item_rv_app_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyleBinding> holder, ApkBean item) {
        super.convert(holder, item);
        ItemRvAppStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.iconImage.setImageDrawable(AppUtils.getAppIcon(item.pkgName));
        // The app's name and version name are joined as "name(version)".
        dataBinding.nameText.setText(String.format("%s(%s)", AppUtils.getAppName(item.pkgName), AppUtils.getAppVersionName(item.pkgName)));
        dataBinding.pkgNameText.setText(item.pkgName);
        // Path of the installed package's APK, empty when it can't be resolved
        String apkPath = "";
        // A blank package name skips the lookup; the path stays empty and the size is taken from "".
        if (!StringUtils.isSpace(item.pkgName)) {
            try {
                PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(item.pkgName, 0);
                if (packageInfo != null) {
                    apkPath = packageInfo.applicationInfo.sourceDir;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        dataBinding.sizeText.setText(FileHelper.getSize(apkPath));
        dataBinding.selectView.setSelected(item.isSelected());
    }
}
