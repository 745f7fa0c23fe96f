// Stand-in for the stark MimeUtils: mime type of a path from its extension.
package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

import java.net.URLConnection;
import java.util.Locale;

public class MimeUtils {
    /** The mime type for the path's extension; the any-type wildcard when unknown. */
    public static String getMimeType(String path) {
        String mime = null;
        if (path != null) {
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/')) {
                mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
            }
            if (mime == null) {
                mime = URLConnection.guessContentTypeFromName(path);
            }
        }
        return mime != null ? mime : "*/*";
    }

    public static boolean isImgMimeType(String path) {
        return getMimeType(path).startsWith("image/");
    }

    public static boolean isVideoMimeType(String path) {
        return getMimeType(path).startsWith("video/");
    }
}
