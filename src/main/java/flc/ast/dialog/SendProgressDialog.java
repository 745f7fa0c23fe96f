/*
 * Shows send progress for the shared TransferableSendManager and lets the user abort the transfer.
 * initView registers this dialog as the send listener and installs a per-item listener that does
 * nothing. Each completion callback sets the bar's maximum and progress, and the dialog finishes
 * when the counts match. Cancelling requires a confirmation, after which the send queue is cleared
 * and the SendCompleteListener gets onCancel instead of onGo.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.databinding.DialogProgressStyleBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.DialogUtil;

public class SendProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableSendManager.ISendListener {

    public SendProgressDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Closing is blocked until hasSuccess is true, so only full completion or a confirmed cancel
     * can remove the dialog.
     */
    @Override
    public void dismiss() {
        if (hasSuccess)
            super.dismiss();
    }

    /**
     * Set both by full completion and by a confirmed cancel, because both paths must get past the
     * dismiss override.
     */
    public boolean hasSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    @Override
    public void onCompleteCount(int totalCount, int sendCount) {
        // The maximum is set again on every callback, since no separate total-count callback is
        // used here.
        mDataBinding.progressBar.setMax(totalCount);
        mDataBinding.progressBar.setProgress(sendCount);
        // With 3 of 3 sent the dialog closes and onGo fires; any smaller count just updates the
        // bar.
        if (totalCount == sendCount) {
            hasSuccess = true;
            dismiss();
            if (listener != null) {
                listener.onGo();
            }
        }
    }

    @Override
    public void initView(View view) {
        TransferableSendManager sendManager = TransferableSendManager.getInstance();
        sendManager.setSendListener(this);
        // Per-item success or failure is ignored; only aggregate counts drive the UI.
        sendManager.setSendListener1(new TransferableSendManager.ISendListener1() {
            @Override
            public void onCompleteItem(Transferable transferable, boolean isSuccess) {

            }
        });

        mDataBinding.progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mDataBinding.tipsText.setText(R.string.send_tips);
        mDataBinding.cancelText.setText(R.string.cancel_send_text);
        mDataBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only confirming acts; declining the prompt leaves the transfer running and the
                // dialog open.
                DialogUtil.asConfirm(getContext(), getContext().getString(R.string.prompt_text), getContext().getString(R.string.confirm_cancel_text), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The queue is cleared first, then hasSuccess is set so the following
                        // dismiss is not ignored.
                        sendManager.clear();
                        hasSuccess = true;
                        dismiss();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }).show();

            }
        });
    }

    public interface SendCompleteListener {
        void onGo();

        void onCancel();
    }

    private SendCompleteListener listener;

    public void setListener(SendCompleteListener listener) {
        this.listener = listener;
    }

}
