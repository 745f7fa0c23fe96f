/*
 * Bottom-anchored dialog offering cancel, clear-all and delete-selected actions for a transfer
 * list. Every button dismisses the dialog first. Clear and delete then forward the choice to the
 * TransferEditListener if one is set; cancel only closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import flc.ast.databinding.DialogTransferDeleteStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class TransferEditDialog extends BaseSmartDialog<DialogTransferDeleteStyleBinding> {

    public TransferEditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Anchors the dialog to the bottom of the screen as an action sheet.
     */
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_transfer_delete_style;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.clearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs with this sheet already
                // closing, so it can safely open other UI.
                dismiss();
                if (listener != null) {
                    listener.onClearAll();
                }
            }
        });
        mDataBinding.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
            }
        });
    }

    /**
     * Implemented by the screen that owns the list; this dialog never touches the data itself.
     */
    public interface TransferEditListener {
        void onDelete();
        void onClearAll();
    }

    private TransferEditListener listener;

    public void setListener(TransferEditListener listener) {
        this.listener = listener;
    }

}
