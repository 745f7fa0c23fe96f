/*
 * Binds ReceiverBean entries to the same file-record row layout used for FileRecordBean, copying
 * title, size and creation date into three text views.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ReceiverBean;
import flc.ast.databinding.ItemRvFileRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FileRecordAdapter extends BaseDBRVAdapter<ReceiverBean, ItemRvFileRecordStyleBinding> {
    public FileRecordAdapter() {
        super(R.layout.item_rv_file_record_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFileRecordStyleBinding> holder, ReceiverBean item) {
        super.convert(holder, item);
        ItemRvFileRecordStyleBinding dataBinding = holder.getDataBinding();
        // Values are shown as the bean returns them, with no formatting or lookup done in the
        // adapter.
        dataBinding.nameView.setText(item.getTitle());
        dataBinding.sizeView.setText(item.getFileSize());
        dataBinding.createDateView.setText(item.getCreateDate());
    }
}
