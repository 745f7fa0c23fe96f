/*
 * Binds each AudioBean to one row. The name and size are both derived from the bean's path through
 * FileHelper.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import util.FileHelper;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvChooseAudioStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.bean.AudioBean;

/**
 * Binds one audio file per row: name, size and selection state.
 */
public class AudioAdapter extends BaseDBRVAdapter<AudioBean, ItemRvChooseAudioStyleBinding> {
    public AudioAdapter() {
        super(R.layout.item_rv_choose_audio_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChooseAudioStyleBinding> holder, AudioBean item) {
        super.convert(holder, item);
        ItemRvChooseAudioStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.nameText.setText(FileHelper.getFileName(item.getPath()));
        dataBinding.sizeText.setText(FileHelper.getSize(item.getPath()));
        // Selection is shown through selectorImage's selected state. It is reset on every bind, so
        // recycled rows always follow the bean's isSelected.
        dataBinding.selectorImage.setSelected(item.isSelected());
    }
}
