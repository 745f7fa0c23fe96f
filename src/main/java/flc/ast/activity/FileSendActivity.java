package flc.ast.activity;

import android.view.View;

import bhjk.ghn.cvwy.R;

import util.SizeFormatter;

import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileSendBinding;

/**
 * Shown when a send completes: how many files and how much was sent. The send manager keeps the
 * selection for this screen and is cleared when it closes.
 */
public class FileSendActivity extends BaseAc<ActivityFileSendBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_file_send;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        TransferableSendManager sendManager = TransferableSendManager.getInstance();
        // getTransferables() may return null, and the count is then 0.
        int count = sendManager.getTransferables() == null ? 0 : sendManager.getTransferables().size();
        mDataBinding.countText.setText(getString(R.string.send_count_format, count));
        mDataBinding.sizeText.setText(getString(R.string.send_size_format,
                SizeFormatter.format(sendManager.getTransferableTotalSize(), 1)));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The selection is cleared only when this screen is destroyed, so the count and size above
        // stay valid while it is open.
        TransferableSendManager.getInstance().clear();
    }
}
