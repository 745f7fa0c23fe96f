/*
 * Binds each SelectMediaEntity to an album grid cell. Glide loads the image from the item's path,
 * and the checkbox mirrors isChecked.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvAlbumStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Gallery cells: a thumbnail and the checked state.
 */
public class AlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvAlbumStyleBinding> {
    /**
     * Set by the caller for each mode.
     */
    public boolean choosePic;

    public AlbumAdapter() {
        super(R.layout.item_rv_album_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAlbumStyleBinding> holder, SelectMediaEntity item) {
        super.convert(holder, item);
        ItemRvAlbumStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(dataBinding.imageView);
        // The checkbox is set from the item on every bind, so a recycled cell never keeps the
        // previous item's check mark. A toggle must update the entity and trigger a rebind.
        dataBinding.checkBox.setChecked(item.isChecked());
    }
}
