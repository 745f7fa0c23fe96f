/*
 * Binds picked media entries to photo tiles showing the name, the file size and a Glide-loaded
 * image whose height alternates by position to give a staggered layout.
 */
package flc.ast.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import util.DensityUtil;
import util.FileHelper;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvPhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PhotoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvPhotoStyleBinding> {
    public PhotoAdapter() {
        super(R.layout.item_rv_photo_style, 0);
    }


    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemRvPhotoStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.nameView.setText(item.getMediaName());
        dataBinding.sizeView.setText(FileHelper.getSize(item.getPath()));
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.imageView);
        // The position is one-based: index 0 gives i = 1 (odd, 236 dp), index 1 gives i = 2 (even,
        // 118 dp), and so on.
        int i = holder.getAdapterPosition() + 1;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) dataBinding.imageView.getLayoutParams();//需要用其绑定的父布局的LayoutParams
        // The height is set on every bind, since a recycled holder would otherwise keep the height
        // from its previous position.
        linearParams.height = DensityUtil.dp2px(i % 2 == 0 ? 118.0F : 236.0F);
        dataBinding.imageView.setLayoutParams(linearParams);
    }
}
