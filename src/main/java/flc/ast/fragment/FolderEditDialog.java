/*
 * Bottom action sheet for a single file, offering cancel, download, rename, delete and share. The
 * dialog is its own click listener, so all five views route through one switch. Every action
 * closes the sheet first and then, if a FolderEditListener is set, forwards the chosen operation;
 * cancel only closes it.
 */
package flc.ast.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import flc.ast.databinding.DialogFolderEditStyleBinding;

import stark.common.basic.base.BaseSmartDialog;

public class FolderEditDialog extends BaseSmartDialog<DialogFolderEditStyleBinding> implements View.OnClickListener {

    public FolderEditDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Bottom gravity makes this appear as an action sheet.
     */
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_folder_edit_style;
    }

    @Override
    public void initView(View view) {
        // All five targets share this dialog's onClick; a new button needs both a listener here
        // and a case in the switch.
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closing before notifying keeps the listener free to show its own dialogs, such as a
        // rename prompt, without this sheet still on top.
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvDownload:
                dismiss();
                if (listener != null) {
                    listener.downloadFile();
                }
                break;
            case R.id.tvRename:
                dismiss();
                if (listener != null) {
                    listener.renameFile();
                }
                break;
            case R.id.tvDelete:
                dismiss();
                if (listener != null) {
                    listener.deleteFile();
                }
                break;
            case R.id.tvShare:
                dismiss();
                if (listener != null) {
                    listener.shareFile();
                }
                break;
        }
    }

    /**
     * The implementer performs the actual file work; this dialog only reports which action was
     * picked.
     */
    public interface FolderEditListener {
        void downloadFile();

        void shareFile();

        void deleteFile();

        void renameFile();
    }

    private FolderEditListener listener;

    public void setListener(FolderEditListener listener) {
        this.listener = listener;
    }

}
