// Stand-in for Glide: with(context).load(path | Bitmap | resId).into(view) decodes synchronously into
// the view (video files give a frame); a missing or undecodable source leaves the view empty.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

public class Glide {
    private static final int MAX_SIDE = 1024;
    private final Context mContext;
    private Object mSource;

    private Glide(Context context) {
        mContext = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(String path) {
        mSource = path;
        return this;
    }

    public Glide load(Bitmap bitmap) {
        mSource = bitmap;
        return this;
    }

    public Glide load(Integer resId) {
        mSource = resId;
        return this;
    }

    public void into(ImageView view) {
        if (mSource instanceof Integer) {
            view.setImageResource((Integer) mSource);
        } else if (mSource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) mSource);
        } else {
            Bitmap bitmap = mSource == null ? null : decode((String) mSource);
            if (bitmap == null) {
                view.setImageDrawable(null);
            } else {
                view.setImageBitmap(bitmap);
            }
        }
    }

    private Bitmap decode(String path) {
        try {
            if (path.startsWith("content:")) {
                try (InputStream in = mContext.getContentResolver().openInputStream(Uri.parse(path))) {
                    return BitmapFactory.decodeStream(in);
                }
            }
            if (!new File(path).isFile()) {
                return null;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            if (opts.outWidth > 0 && opts.outHeight > 0) {
                opts.inJustDecodeBounds = false;
                while (Math.max(opts.outWidth, opts.outHeight) / (opts.inSampleSize == 0 ? 1 : opts.inSampleSize) > MAX_SIDE) {
                    opts.inSampleSize = opts.inSampleSize == 0 ? 2 : opts.inSampleSize * 2;
                }
                return BitmapFactory.decodeFile(path, opts);
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                return retriever.getFrameAtTime();
            } finally {
                retriever.release();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
