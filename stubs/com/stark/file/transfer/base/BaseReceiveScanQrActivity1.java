// Stand-in for the file-transfer library's QR scan page. The camera is a device: frames come in
// through onFrame(Bitmap), whose QR code is decoded with zxing.
package com.stark.file.transfer.base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

public abstract class BaseReceiveScanQrActivity1 extends Activity {
    protected ViewfinderView mViewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public void initUI() {
        mViewfinderView = findViewById(getViewfinderViewId());
    }

    public abstract int getLayoutId();

    public int getViewfinderViewId() {
        return bhjk.ghn.cvwy.R.id.viewfinderView;
    }

    /** One camera frame: decodes its QR code and hands the text on, or reports the failure. */
    public void onFrame(Bitmap frame) {
        String text = null;
        if (frame != null) {
            int w = frame.getWidth();
            int h = frame.getHeight();
            int[] pixels = new int[w * h];
            frame.getPixels(pixels, 0, w, 0, 0, w, h);
            try {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
                text = new QRCodeReader().decode(bitmap, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
            } catch (ReaderException | IllegalArgumentException e) {
                text = null;
            }
        }
        if (text != null) {
            goFileReceiveActivity(text);
        } else {
            onScanResultFailure();
        }
    }

    public abstract void goFileReceiveActivity(String serverIp);

    public abstract void onScanResultFailure();
}
