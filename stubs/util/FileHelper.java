// Stand-in for the utility library's file helper: length, formatted size, name, extension, dates.
package util;

import java.io.File;
import java.io.IOException;

public final class FileHelper {

    public static File getFileByPath(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static long getLength(String path) {
        File file = getFileByPath(path);
        return file != null && file.isFile() ? file.length() : 0;
    }

    public static String getSize(String path) {
        return SizeFormatter.format(getLength(path), 2);
    }

    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** The extension without its dot, "" when the name has none. */
    public static String getExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static long getLastModified(String path) {
        File file = getFileByPath(path);
        return file == null ? 0 : file.lastModified();
    }

    /** Deletes the file if present and creates it empty (with its parent folders). */
    public static boolean recreateFile(File file) {
        if (file == null || (file.exists() && !file.delete())) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
