// Stand-in for the file-transfer library's TransferableReceiveManager: connects to the sender's
// TransferableSendManager socket, saves each file into the app's external files folder and reports
// it as a FileInfo with a file uri. Callbacks run on the main thread.
package com.stark.file.transfer.core;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import stark.common.basic.constant.FileType;

public class TransferableReceiveManager {
    private static TransferableReceiveManager sInstance;
    private volatile IReceiveListener mListener;

    public static synchronized TransferableReceiveManager getInstance() {
        if (sInstance == null) {
            sInstance = new TransferableReceiveManager();
        }
        return sInstance;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    public void connectSender(final String ip) {
        new Thread(() -> {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(ip, TransferableSendManager.PORT), 10000);
                socket.setSoTimeout(30000);
                receive(new DataInputStream(new BufferedInputStream(socket.getInputStream())));
            } catch (IOException e) {
                Log.w("TransferableReceive", "receive from " + ip + " ended: " + e);
            }
        }, "TransferableReceive").start();
    }

    private void receive(DataInputStream in) throws IOException {
        final int total = in.readInt();
        TransferableSendManager.post(() -> {
            IReceiveListener l = mListener;
            if (l != null) {
                l.onGetTotalReceiveCount(total);
            }
        });
        Context app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        if (dir == null) {
            dir = app.getFilesDir();
        }
        dir.mkdirs();
        byte[] buf = new byte[TransferableSendManager.CHUNK];
        for (int i = 0; i < total; i++) {
            String name = new File(in.readUTF()).getName();
            String type = in.readUTF();
            in.readLong();
            File file = uniqueFile(dir, name.isEmpty() ? "file" : name);
            OutputStream os = null;
            boolean writeOk = true;
            try {
                os = new FileOutputStream(file);
            } catch (IOException e) {
                writeOk = false;
            }
            int n;
            while ((n = in.readInt()) > 0) {
                if (n > buf.length) {
                    throw new IOException("bad chunk length " + n);
                }
                in.readFully(buf, 0, n);
                if (os != null) {
                    try {
                        os.write(buf, 0, n);
                    } catch (IOException e) {
                        TransferableSendManager.closeQuietly(os);
                        os = null;
                        writeOk = false;
                    }
                }
            }
            TransferableSendManager.closeQuietly(os);
            if (n == 0 && writeOk) {
                final FileInfo info = new FileInfo(file.getName(), Uri.fromFile(file).toString(), parseType(type), file.length());
                TransferableSendManager.post(() -> {
                    IReceiveListener l = mListener;
                    if (l != null) {
                        l.onReceivedTransferable(info);
                    }
                });
            } else {
                file.delete();
            }
            final int received = i + 1;
            TransferableSendManager.post(() -> {
                IReceiveListener l = mListener;
                if (l != null) {
                    l.onCompleteCount(total, received);
                }
            });
        }
    }

    private static FileType parseType(String name) {
        try {
            return FileType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static File uniqueFile(File dir, String name) {
        File file = new File(dir, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int k = 1; file.exists(); k++) {
            file = new File(dir, base + "(" + k + ")" + ext);
        }
        return file;
    }

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int totalCount);

        void onReceivedTransferable(Transferable transferable);

        void onCompleteCount(int totalCount, int receivedCount);
    }
}
