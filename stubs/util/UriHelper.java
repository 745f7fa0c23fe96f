// Stand-in for the utility library's uri helper: file to uri, and uri (file: or content:) to file.
package util;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class UriHelper {

    public static Uri fromFile(File file) {
        return file == null ? null : Uri.fromFile(file);
    }

    /** The file behind the uri; for content: uris the provider's data column, null when unknown. */
    public static File toFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor c = Utils.getApp().getContentResolver().query(uri, projection, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    String path = c.getString(0);
                    return path == null ? null : new File(path);
                }
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }
}
