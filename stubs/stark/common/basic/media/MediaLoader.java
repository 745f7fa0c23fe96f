// Stand-in for the stark MediaLoader: lists device images, videos, audio and documents from MediaStore,
// newest first.
package stark.common.basic.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.stark.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.media.bean.DocBean;

public class MediaLoader {
    private static final String SORT = MediaStore.MediaColumns.DATE_MODIFIED + " DESC";

    /** type 1: images, 2: videos. */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        Uri collection = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(collection, null, null, null, SORT)) {
            while (c != null && c.moveToNext()) {
                String path = string(c, MediaStore.MediaColumns.DATA);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(path);
                entity.setUri(ContentUris.withAppendedId(collection, number(c, MediaStore.MediaColumns._ID)).toString());
                entity.setMediaName(name(c, path));
                entity.setSize(number(c, MediaStore.MediaColumns.SIZE));
                entity.setDuration(number(c, MediaStore.Video.VideoColumns.DURATION));
                list.add(entity);
            }
        }
        return list;
    }

    public static List<AudioBean> loadAudio() {
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        List<AudioBean> list = new ArrayList<>();
        try (Cursor c = BaseActivity1.getAppContext().getContentResolver().query(collection, null, null, null, SORT)) {
            while (c != null && c.moveToNext()) {
                AudioBean bean = new AudioBean();
                if (fill(bean, c, collection)) {
                    bean.setDuration(number(c, MediaStore.Audio.AudioColumns.DURATION));
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /** Files of the given mime types. */
    public static List<DocBean> loadDoc(List<String> mimeTypes) {
        Uri collection = MediaStore.Files.getContentUri("external");
        List<DocBean> list = new ArrayList<>();
        if (mimeTypes == null || mimeTypes.isEmpty()) {
            return list;
        }
        String selection = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        try (Cursor c = BaseActivity1.getAppContext().getContentResolver().query(collection, null, selection,
                mimeTypes.toArray(new String[0]), SORT)) {
            while (c != null && c.moveToNext()) {
                DocBean bean = new DocBean();
                if (fill(bean, c, collection)) {
                    bean.setMimeType(string(c, MediaStore.MediaColumns.MIME_TYPE));
                    list.add(bean);
                }
            }
        }
        return list;
    }

    private static boolean fill(MediaInfo info, Cursor c, Uri collection) {
        String path = string(c, MediaStore.MediaColumns.DATA);
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        info.setPath(path);
        info.setUri(ContentUris.withAppendedId(collection, number(c, MediaStore.MediaColumns._ID)).toString());
        info.setName(name(c, path));
        info.setSize(number(c, MediaStore.MediaColumns.SIZE));
        return true;
    }

    private static String name(Cursor c, String path) {
        String name = string(c, MediaStore.MediaColumns.DISPLAY_NAME);
        return name != null ? name : new File(path).getName();
    }

    private static String string(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? null : c.getString(index);
    }

    private static long number(Cursor c, String column) {
        int index = c.getColumnIndex(column);
        return index < 0 || c.isNull(index) ? 0 : c.getLong(index);
    }
}
