/*
 * Binds FileRecordBean entries to the file-record row, copying the title, file size and creation
 * date straight into three text views.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FileRecordBean;
import flc.ast.databinding.ItemRvFileRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FileDeComRecordAdapter extends BaseDBRVAdapter<FileRecordBean, ItemRvFileRecordStyleBinding> {
    public FileDeComRecordAdapter() {
        super(R.layout.item_rv_file_record_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFileRecordStyleBinding> holder, FileRecordBean item) {
        super.convert(holder, item);
        ItemRvFileRecordStyleBinding dataBinding = holder.getDataBinding();
        // The bean supplies size and date as ready-made text; nothing is formatted or computed
        // here.
        dataBinding.nameView.setText(item.getTitle());
        dataBinding.sizeView.setText(item.getFileSize());
        dataBinding.createDateView.setText(item.getCreateDate());
    }
}
