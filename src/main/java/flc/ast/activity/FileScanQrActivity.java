/*
 * A QR-scanning screen for receiving files. The base scanner class handles the camera and
 * decoding. When a scan yields a server IP, this activity opens a receive-progress dialog bound to
 * that IP instead of starting another screen, and either dialog outcome closes the activity.
 */
package flc.ast.activity;

import android.view.View;

import bhjk.ghn.cvwy.R;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.dialog.ReceiverProgressDialog;

import stark.common.basic.utils.StatusBarUtils;

/**
 * 扫码接收文件页
 */
public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
        // The viewfinder is looked up again by the id the base class supplies; the null check
        // covers layouts without one, and its label text is blanked.
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null) {
            mViewfinderView.setLabelText("");
        }
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void onScanResultFailure() {
    }

    @Override
    public void goFileReceiveActivity(String serverIp) {
        ShowReceiverDialog(serverIp);
    }

    /**
     * 接收文件窗口
     */
    private void ShowReceiverDialog(String serverIp) {
        ReceiverProgressDialog dialog = new ReceiverProgressDialog(this);
        // The dialog starts not marked as successful and is told which sender to connect to before
        // show() is called.
        dialog.hasSuccess = false;
        dialog.serverIp = serverIp;
        dialog.setListener(new ReceiverProgressDialog.ReceiveCompleteListener() {
            @Override
            public void onGo() {
                finish();
            }

            @Override
            public void onIgnore() {
                finish();
            }
        });
        dialog.show();
    }
}
