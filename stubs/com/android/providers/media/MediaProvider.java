// Stand-in for Android's media provider (MediaStore, authority "media"), which is part of the host that
// Robolectric lacks. Tests register it for the "media" authority. Rows are the files under the external
// storage folder, kept in a small SQLite table that is synced with the folder before each query.
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    private static final String[][] MIME_TYPES = {
            {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"}, {"webp", "image/webp"},
            {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"},
            {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"}, {"m4a", "audio/mp4"}, {"aac", "audio/aac"},
            {"pdf", "application/pdf"}, {"doc", "application/msword"},
            {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {"xls", "application/vnd.ms-excel"}, {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {"ppt", "application/vnd.ms-powerpoint"}, {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {"txt", "text/plain"}, {"zip", "application/zip"}, {"rar", "application/rar"}, {"apk", "application/vnd.android.package-archive"}};

    private SQLiteDatabase mDb;

    @Override
    public boolean onCreate() {
        mDb = SQLiteDatabase.create(null);
        mDb.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT, title TEXT,"
                + " mime_type TEXT, media_type INTEGER, size INTEGER, date_added INTEGER, date_modified INTEGER, duration INTEGER,"
                + " width INTEGER, height INTEGER, relative_path TEXT, bucket_display_name TEXT, is_pending INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        sync();
        ArrayList<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        // Pending rows are answered like any other; the real provider leaves rows with is_pending
        // set out of a query unless it asks for them.
        return mDb.query("files", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // Always null here; the real provider answers the MIME type of the item or collection the
        // uri names.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        String relativePath = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        if (relativePath == null) {
            relativePath = defaultFolder(mediaType(uri));
        }
        File file = new File(new File(Environment.getExternalStorageDirectory(), relativePath), name);
        int dot = name.lastIndexOf('.') > 0 ? name.lastIndexOf('.') : name.length();
        for (int n = 1; file.exists(); n++) {
            // A taken name gets a number, as MediaStore does: "a.jpg" becomes "a (1).jpg".
            file = new File(file.getParentFile(), name.substring(0, dot) + " (" + n + ")" + name.substring(dot));
        }
        try {
            file.getParentFile().mkdirs();
            if (!file.exists() && !file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        ContentValues row = rowOf(file);
        row.put("is_pending", values.containsKey(MediaStore.MediaColumns.IS_PENDING) ? values.getAsInteger(MediaStore.MediaColumns.IS_PENDING) : 0);
        long id = mDb.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = new ContentValues();
        // Only DISPLAY_NAME and IS_PENDING are read; the real provider also moves the file when
        // RELATIVE_PATH changes.
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (name != null) {
            File file = fileOf(uri);
            File renamed = file == null ? null : new File(file.getParentFile(), name);
            if (renamed == null || renamed.exists() && !renamed.equals(file) || !file.renameTo(renamed)) {
                return 0;
            }
            row = rowOf(renamed);
        }
        if (values.containsKey(MediaStore.MediaColumns.IS_PENDING)) {
            row.put("is_pending", values.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        }
        ArrayList<String> args = new ArrayList<>();
        return mDb.update("files", row, where(uri, selection, selectionArgs, args), args.toArray(new String[0]));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ArrayList<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args);
        try (Cursor cursor = mDb.query("files", new String[]{"_data"}, where, args.toArray(new String[0]), null, null, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(0)).delete();
            }
        }
        return mDb.delete("files", where, args.toArray(new String[0]));
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * The delete request of MediaStore.createDeleteRequest: answers a PendingIntent that asks the user, holding
     * the request's extras (its "clip_data" lists the uris). The deletion itself is done by whoever approves it.
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if ("create_delete_request".equals(method)) {
            Intent intent = new Intent("android.provider.action.DELETE_REQUEST");
            intent.putExtras(extras);
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Any other method gets an empty bundle, while the real provider serves many more calls.
        return result;
    }

    private File fileOf(Uri uri) {
        try (Cursor cursor = mDb.query("files", new String[]{"_data"}, "_id=?", new String[]{String.valueOf(ContentUris.parseId(uri))}, null, null, null)) {
            return cursor.moveToFirst() ? new File(cursor.getString(0)) : null;
        }
    }

    private static String where(Uri uri, String selection, String[] selectionArgs, ArrayList<String> args) {
        StringBuilder where = new StringBuilder("1");
        int type = mediaType(uri);
        if (type >= 0) {
            where.append(" AND media_type=").append(type);
        }
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) {
            where.append(" AND _id=?");
            args.add(last);
        }
        if (selection != null && !selection.isEmpty()) {
            where.append(" AND (").append(selection).append(")");
            if (selectionArgs != null) {
                for (String arg : selectionArgs) {
                    args.add(arg);
                }
            }
        }
        return where.toString();
    }

    /** The media type a collection uri stands for, or -1 for all files. */
    private static int mediaType(Uri uri) {
        String path = uri.getPath();
        // Collections are told apart by a path segment only; the real provider matches each uri
        // against its known forms and rejects others.
        if (path.contains("/images/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        if (path.contains("/video/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        if (path.contains("/audio/")) return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
        return -1;
    }

    private static String defaultFolder(int mediaType) {
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) return Environment.DIRECTORY_PICTURES;
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) return Environment.DIRECTORY_MOVIES;
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) return Environment.DIRECTORY_MUSIC;
        return Environment.DIRECTORY_DOWNLOADS;
    }

    private static String mimeOf(String name) {
        // Only the extensions in MIME_TYPES are known; any other gives application/octet-stream,
        // where the platform maps far more extensions.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        for (String[] pair : MIME_TYPES) {
            if (pair[0].equals(ext)) return pair[1];
        }
        return "application/octet-stream";
    }

    /**
     * duration, width and height are never filled, so they stay null; the real provider reads them
     * from the media's metadata.
     */
    private static ContentValues rowOf(File file) {
        String mime = mimeOf(file.getName());
        int type = mime.startsWith("image/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                : mime.startsWith("video/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : mime.startsWith("audio/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        String parent = file.getParentFile().getAbsolutePath();
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", file.getName());
        int dot = file.getName().lastIndexOf('.');
        row.put("title", dot > 0 ? file.getName().substring(0, dot) : file.getName());
        row.put("mime_type", mime);
        row.put("media_type", type);
        row.put("size", file.length());
        // Both dates come from the file's modification time; in the real provider date_added is
        // when the row was made.
        row.put("date_added", file.lastModified() / 1000);
        row.put("date_modified", file.lastModified() / 1000);
        row.put("relative_path", parent.startsWith(root) ? parent.substring(Math.min(parent.length(), root.length() + 1)) + "/" : "");
        row.put("bucket_display_name", file.getParentFile().getName());
        return row;
    }

    /** Adds the files that appeared under the external storage folder and drops the rows of vanished ones. */
    private void sync() {
        ArrayList<Long> gone = new ArrayList<>();
        try (Cursor cursor = mDb.query("files", new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                if (!new File(cursor.getString(1)).exists()) gone.add(cursor.getLong(0));
            }
        }
        for (Long id : gone) {
            mDb.delete("files", "_id=?", new String[]{String.valueOf(id)});
        }
        scan(Environment.getExternalStorageDirectory());
    }

    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else {
                ContentValues row = rowOf(file);
                if (mDb.update("files", row, "_data=?", new String[]{file.getAbsolutePath()}) == 0) {
                    mDb.insert("files", null, row);
                }
            }
        }
    }
}
