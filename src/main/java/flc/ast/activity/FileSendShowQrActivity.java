/*
 * Sender side of a file transfer: shows the total size of the queued transferables, an estimated
 * time and a QR code encoding this phone's IP for the receiver to scan. TransferableSendManager is
 * asked to create its server socket, and its first-client callback opens SendProgressDialog, which
 * leads to FileSendActivity or closes the page. A connectivity receiver redraws the QR code
 * whenever the network changes, and a background task separately waits for one connection on a
 * fixed port. hasGoFileSend is set by the dialog and read in onDestroy to decide whether the queue
 * survives this screen.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import bhjk.ghn.cvwy.R;

import util.DensityUtil;
import util.SizeFormatter;

import com.blankj.utilcode.util.NetworkUtils;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFileSendShowQrBinding;
import flc.ast.dialog.SendProgressDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import qrcode.QrCodeGenerator;

import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {
    private BroadcastReceiver mNetReceiver;
    private ImageView mQrCodeView;
    private long mSpendTime;

    /**
     * Only the send dialog's buttons set this to true; if it is still false at destroy time, the
     * transferable queue is cleared.
     */
    public boolean hasGoFileSend = false;

    private ServerSocket mServerSocket;

    @Override
    public int onCreate() {
        return R.layout.activity_file_send_show_qr;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //如果不是去文件发送页面那种退出本页
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        // Closing the listening socket makes a still-blocked accept() throw, so the background
        // task ends instead of waiting forever.
        destroyCheckConnectTask();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasGoFileSend = false;
                onBackPressed();
            }
        });
        mDataBinding.tvFileSize.setText(SizeFormatter.format(TransferableSendManager.getInstance().getTransferableTotalSize(), 1));
        //按每分钟传输约22.5MB估算所需分钟数
        mSpendTime = (long) (TransferableSendManager.getInstance().getTransferableTotalSize() / 23592960.0);
        // Worked example: 50 MB is 52,428,800 bytes, and divided by 23,592,960 that is about 2.22,
        // truncated to 2 minutes. A 1,000-byte queue truncates to 0 and is bumped to 1, while an
        // empty queue stays at 0.
        if (mSpendTime == 0 && TransferableSendManager.getInstance().getTransferableTotalSize() != 0) {
            mSpendTime = 1;
        }
        mDataBinding.tvSpendTime.setText(mSpendTime + getString(R.string.min_text));
        hasGoFileSend = false;
        mQrCodeView = mDataBinding.ivQrCode;
        updateQrView(mQrCodeView);
        registerNetReceiver();
        // The callback fires when the first receiver connects, and it opens the progress dialog.
        TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                showSendProgressDialog();
            }
        });
        createCheckConnectTask();
    }

    /**
     * 监听8898端口，等待一次连接后关闭
     */
    private void createCheckConnectTask() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {

            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                try {
                    mServerSocket = new ServerSocket(8898);
                    // Blocks until exactly one client connects, then closes. If the socket cannot
                    // be opened or is closed from onDestroy, the IOException is printed and true
                    // is still emitted.
                    mServerSocket.accept();
                    mServerSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean isSend) {

            }
        });
    }


    private void destroyCheckConnectTask() {
        IOUtil.close(mServerSocket);
    }

    @Override
    public void initData() {

    }

    /**
     * 获取手机ip
     */
    private String getIp() {
        String ip = NetworkUtils.getIPAddress(true);
        try {
            String wifiIP = NetworkUtils.getIpAddressByWifi();
            // A Wi-Fi address starting with "192" replaces the default IPv4 address; otherwise, or
            // if the Wi-Fi lookup throws, the default stays.
            if (!TextUtils.isEmpty(wifiIP) && wifiIP.startsWith("192")) {
                ip = wifiIP;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }

    private void updateQrView(ImageView qrView) {
        int qrWidth = DensityUtil.dp2px(300);
        String ip = getIp();
        // An empty IP is encoded as the literal "invalid_ip", so a QR code is always drawn; 300 dp
        // is converted to pixels for the bitmap size.
        qrView.setImageBitmap(QrCodeGenerator.createQrCode(TextUtils.isEmpty(ip) ? "invalid_ip" : ip, qrWidth));
    }

    private void registerNetReceiver() {
        // The null check keeps the receiver from being registered twice, and unregisterNetReceiver
        // resets the field so it could be registered again.
        if (mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updateQrView(mQrCodeView);
                }
            };
            registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    private void showSendProgressDialog() {
        SendProgressDialog sendProgressDialog = new SendProgressDialog(mContext);
        sendProgressDialog.setListener(new SendProgressDialog.SendCompleteListener() {
            @Override
            public void onGo() {
                // Both buttons set hasGoFileSend before finish(), so onDestroy keeps the
                // transferable queue.
                hasGoFileSend = true;
                newInstance(FileSendShowQrActivity.this).startActivity(FileSendActivity.class);
                finish();
            }

            @Override
            public void onCancel() {
                hasGoFileSend = true;
                finish();
            }
        });
        sendProgressDialog.show();
    }
}
