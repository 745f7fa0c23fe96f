/*
 * Lists the stored transfer records from CollectManagerHolder and lets the user open, delete or
 * clear them. getData reads the list and switches between the RecyclerView and the empty view. It
 * is rerun after each change so the screen matches the store. A tap on a row opens the file at its
 * path, and a tap on the ivEdit child opens TransferEditDialog. After a delete or clear, a
 * broadcast with action "java.broadcast.xxd.file.record.data.change" and extra mode=true notifies
 * any receiver registered for that action.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bhjk.ghn.cvwy.R;

import util.CollectionUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.FileRecordAdapter;
import flc.ast.bean.ReceiverBean;
import flc.ast.databinding.ActivityFileTransferRecordBinding;
import flc.ast.dialog.TransferEditDialog;

import manager.CollectManagerHolder;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * 文件传输记录
 */
public class FileTransferRecordActivity extends BaseAc<ActivityFileTransferRecordBinding> {

    private FileRecordAdapter mFileRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_file_transfer_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mFileRecordAdapter = new FileRecordAdapter();
        mDataBinding.rvRecord.setAdapter(mFileRecordAdapter);
        mFileRecordAdapter.setOnItemClickListener(this);
        // Only ivEdit is registered as a clickable child, and onItemClickCallback tells it apart
        // from a whole-row tap by view id.
        mFileRecordAdapter.addChildClickViewIds(R.id.ivEdit);
        mFileRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        List<ReceiverBean> list = CollectManagerHolder.getInstance().getCollectList();
        // An empty list shows the no-data view. The adapter keeps its previous items in that case,
        // but the list is hidden.
        if (!CollectionUtil.isEmpty(list)) {
            mFileRecordAdapter.setList(list);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    private void showEditDialog(int position) {
        TransferEditDialog dialog = new TransferEditDialog(mContext);
        dialog.setListener(new TransferEditDialog.TransferEditListener() {
            @Override
            public void onDelete() {
                // The item is looked up by the position captured when the dialog opened, so the
                // list must not change while the dialog is showing.
                CollectManagerHolder.getInstance().del(mFileRecordAdapter.getItem(position));
                ToastUtils.showShort(R.string.delete_success_tips);
                getData();
                Intent intent = new Intent("java.broadcast.xxd.file.record.data.change");
                intent.putExtra("mode", true);
                sendBroadcast(intent);
            }

            @Override
            public void onClearAll() {
                CollectManagerHolder.getInstance().delAll();
                ToastUtils.showShort(R.string.clear_success_tips);
                getData();
                Intent intent = new Intent("java.broadcast.xxd.file.record.data.change");
                intent.putExtra("mode", true);
                sendBroadcast(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any handling.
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

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        if (view.getId() == R.id.ivEdit) {
            showEditDialog(position);
        } else {
            // Opens the file at the record's stored path with the system's document opener.
            IntentUtil.openDoc(mContext, mFileRecordAdapter.getItem(position).getPath());
        }
    }
}
