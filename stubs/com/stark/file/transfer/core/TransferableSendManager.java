// Stand-in for the file-transfer library's TransferableSendManager: serves the selected files to the
// first receiver that connects over TCP (port PORT, all interfaces). Callbacks run on the main thread.
// Wire format: int count; per item UTF name, UTF type, long size, then chunks (int len > 0, bytes)
// ended by int 0 (sent whole) or -1 (the source could not be read).
package com.stark.file.transfer.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {
    public static final int PORT = 8899;
    static final int CHUNK = 64 * 1024;

    private static TransferableSendManager sInstance;

    private final List<Transferable> mTransferables = new ArrayList<>();
    private volatile ServerSocket mServerSocket;
    private volatile Socket mSocket;
    private volatile ISendListener mSendListener;
    private volatile ISendListener1 mSendListener1;

    public static synchronized TransferableSendManager getInstance() {
        if (sInstance == null) {
            sInstance = new TransferableSendManager();
        }
        return sInstance;
    }

    public synchronized void setTransferables(List<Transferable> transferables) {
        mTransferables.clear();
        if (transferables != null) {
            mTransferables.addAll(transferables);
        }
    }

    public synchronized List<Transferable> getTransferables() {
        return new ArrayList<>(mTransferables);
    }

    public synchronized long getTransferableTotalSize() {
        long total = 0;
        for (Transferable t : mTransferables) {
            if (t instanceof FileInfo) {
                total += ((FileInfo) t).getSize();
            }
        }
        return total;
    }

    public void setSendListener(ISendListener listener) {
        mSendListener = listener;
    }

    public void setSendListener1(ISendListener1 listener) {
        mSendListener1 = listener;
    }

    public void createServerSocket(final IServerCallback callback) {
        closeSockets();
        final ServerSocket server;
        try {
            server = new ServerSocket();
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(PORT));
        } catch (IOException e) {
            Log.e("TransferableSend", "cannot listen on " + PORT, e);
            return;
        }
        mServerSocket = server;
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                server.close();
                mSocket = socket;
                post(() -> {
                    if (callback != null) {
                        callback.onFirstClientCome();
                    }
                });
                send(socket);
            } catch (IOException e) {
                Log.w("TransferableSend", "send ended: " + e);
            }
        }, "TransferableSend").start();
    }

    private void send(Socket socket) throws IOException {
        List<FileInfo> items = new ArrayList<>();
        for (Transferable t : getTransferables()) {
            if (t instanceof FileInfo) {
                items.add((FileInfo) t);
            }
        }
        final int total = items.size();
        DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        out.writeInt(total);
        out.flush();
        postCount(total, 0);
        byte[] buf = new byte[CHUNK];
        for (int i = 0; i < total; i++) {
            final FileInfo info = items.get(i);
            out.writeUTF(info.getFileName() == null ? "" : info.getFileName());
            out.writeUTF(info.getFileType() == null ? "" : info.getFileType().name());
            out.writeLong(info.getSize());
            int n = -2;
            InputStream in = open(info.getUriStr());
            if (in != null) {
                while ((n = readQuietly(in, buf)) >= 0) {
                    if (n > 0) {
                        out.writeInt(n);
                        out.write(buf, 0, n);
                    }
                }
                closeQuietly(in);
            }
            final boolean ok = n == -1;
            out.writeInt(ok ? 0 : -1);
            out.flush();
            post(() -> {
                ISendListener1 l = mSendListener1;
                if (l != null) {
                    l.onCompleteItem(info, ok);
                }
            });
            postCount(total, i + 1);
        }
        socket.shutdownOutput();
        socket.setSoTimeout(30000);
        // Wait for the receiver to close, so everything written has been read.
        while (socket.getInputStream().read() >= 0) {
        }
    }

    private static InputStream open(String uriStr) {
        try {
            Uri uri = Uri.parse(uriStr);
            if ("file".equals(uri.getScheme())) {
                return new FileInputStream(uri.getPath());
            }
            return Utils.getApp().getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            Log.w("TransferableSend", "cannot open " + uriStr + ": " + e);
            return null;
        }
    }

    private static int readQuietly(InputStream in, byte[] buf) {
        try {
            return in.read(buf);
        } catch (IOException e) {
            return -2;
        }
    }

    static void closeQuietly(java.io.Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException ignored) {
        }
    }

    private void postCount(final int total, final int sent) {
        post(() -> {
            ISendListener l = mSendListener;
            if (l != null) {
                l.onCompleteCount(total, sent);
            }
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void closeSockets() {
        closeQuietly(mServerSocket);
        closeQuietly(mSocket);
        mServerSocket = null;
        mSocket = null;
    }

    public synchronized void clear() {
        closeSockets();
        mTransferables.clear();
        mSendListener = null;
        mSendListener1 = null;
    }

    public interface IServerCallback {
        void onFirstClientCome();
    }

    public interface ISendListener {
        void onCompleteCount(int totalCount, int sendCount);
    }

    public interface ISendListener1 {
        void onCompleteItem(Transferable transferable, boolean isSuccess);
    }
}
