/*
 * Shows a dialog with a text field and hands the trimmed entry to a RenameCallback. initView
 * copies name and desc into the layout when they are set. Cancel only closes the dialog, while
 * Confirm checks the entry before calling the callback and closing.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogRenameStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Asks for a name. name (the title) and desc are set before show; an empty entry keeps the dialog
 * open with a hint.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameStyleBinding> {
    public String name;
    public String desc;
    private RenameCallback listener;

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public void initView(View view) {
        // A null or empty value leaves the layout's own text in place.
        if (!TextUtils.isEmpty(name)) {
            mDataBinding.tvTitle.setText(name);
        }
        if (!TextUtils.isEmpty(desc)) {
            mDataBinding.tvDesc.setText(desc);
        }
        mDataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDataBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a whitespace-only entry count as empty, and "  a  " reaches the
                // callback as "a".
                String newName = mDataBinding.etName.getText().toString().trim();
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.rename_empty_hint);
                    return;
                }
                // With no listener the entry is dropped, but the dialog still closes.
                if (listener != null) {
                    listener.onRename(newName);
                }
                dismiss();
            }
        });
    }

    public void setListener(RenameCallback listener) {
        this.listener = listener;
    }

    public interface RenameCallback {
        void onRename(String name);
    }
}
