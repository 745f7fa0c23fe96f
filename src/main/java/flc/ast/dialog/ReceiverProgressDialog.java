/*
 * Shows a non-cancellable progress dialog while files arrive from a sender, and records each
 * received file. initView registers this dialog as the receive listener of the shared
 * TransferableReceiveManager and connects to serverIp, so serverIp must be assigned before the
 * view is initialised. The manager first reports the total count, which becomes the bar's maximum.
 * It then reports each received item, and each file is stored through CollectManagerHolder.
 * Finally it reports completion counts, and once all items have arrived the dialog closes itself
 * and notifies the ReceiveCompleteListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import util.DateFormatUtils;
import util.UriHelper;
import util.FileHelper;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.bean.ReceiverBean;
import flc.ast.databinding.DialogProgressStyleBinding;

import java.util.ArrayList;
import java.util.List;

import manager.CollectManagerHolder;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.constant.FileType;

public class ReceiverProgressDialog extends BaseSmartDialog<DialogProgressStyleBinding> implements TransferableReceiveManager.IReceiveListener {

    public ReceiverProgressDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Every dismiss call, including ones made by this class, is ignored until hasSuccess is true,
     * so the dialog stays on screen for the whole transfer.
     */
    @Override
    public void dismiss() {
        if (hasSuccess)
            super.dismiss();
    }

    /**
     * Gate for dismiss; onCompleteCount sets it only when every expected item has been received.
     */
    public boolean hasSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_progress_style;
    }

    /**
     * Label of the most recent file's category; a file whose type matches none of the four
     * branches keeps the previous label, or null if none was set yet.
     */
    private String mCurrentType;
    private List<ReceiverBean> mReceiverBeans;

    /**
     * The bar's maximum equals the number of items, so progress is counted in items rather than
     * bytes.
     */
    @Override
    public void onGetTotalReceiveCount(int totalCount) {
        mDataBinding.progressBar.setMax(totalCount);
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        // Only FILE transferables are recorded; any other transfer type is passed over without a
        // record.
        if (transferable.getTransferType() == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                mCurrentType = getContext().getString(R.string.img_type);
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                mCurrentType = getContext().getString(R.string.video_type);
            } else if (fileInfo.getFileType() == FileType.AUDIO) {
                mCurrentType = getContext().getString(R.string.audio_type_text);
            } else if (fileInfo.getFileType() == FileType.APK) {
                mCurrentType = getContext().getString(R.string.app_type);
            }
            // The stored record holds the category label, the local path obtained by turning the
            // URI string into a File, the size read from that same path, and today's date
            // formatted with the year.month.day pattern.
            CollectManagerHolder.getInstance().add(new ReceiverBean(mCurrentType, UriHelper.toFile(Uri.parse(fileInfo.getUriStr())).getPath(),
                FileHelper.getSize(UriHelper.toFile(Uri.parse(fileInfo.getUriStr())).getPath()),
                DateFormatUtils.millisToString(System.currentTimeMillis(), "yyyy.MM.dd")));
            // The log message says onSend although this callback runs on receive.
            Log.i("fileTransfer", "onSend : fileInfo = " + fileInfo.toString());
        }
    }

    @Override
    public void onCompleteCount(int totalCount, int receivedCount) {
        // Progress is updated before the completion check, so the bar shows full when the last
        // item lands.
        mDataBinding.progressBar.setProgress(receivedCount);
        // Completion is exact equality; with 5 expected and 5 received the dialog finishes, with 4
        // of 5 it keeps waiting.
        if (totalCount == receivedCount) {
            // Must be set before dismiss, otherwise the overridden dismiss would ignore the call.
            hasSuccess = true;
            dismiss();
            if (listener != null) {
                listener.onGo();
            }
        }
    }

    @Override
    public void initView(View view) {
        mReceiverBeans = new ArrayList<>();

        // Consuming every touch makes the progress bar display-only.
        mDataBinding.progressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        mDataBinding.tipsText.setText(R.string.receiver_tips);
        mDataBinding.cancelText.setText(R.string.cancel_receiver_text);
        // The cancel label is set but hidden, so a receive cannot be aborted from this dialog.
        mDataBinding.cancelText.setVisibility(View.INVISIBLE);
        TransferableReceiveManager transferableReceiveManager = TransferableReceiveManager.getInstance();
        transferableReceiveManager.setListener(this);
        // Uses serverIp as it stands at this moment; setting it later has no effect on this
        // connection.
        transferableReceiveManager.connectSender(serverIp);
    }

    private ReceiveCompleteListener listener;

    public void setListener(ReceiveCompleteListener listener) {
        this.listener = listener;
    }

    public String serverIp;

    /**
     * Only onGo is called by this class; onIgnore is left to other callers.
     */
    public interface ReceiveCompleteListener {
        void onGo();

        void onIgnore();
    }
}
