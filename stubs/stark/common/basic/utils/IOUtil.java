// Stand-in for the stark IOUtil: closes quietly.
package stark.common.basic.utils;

import java.io.Closeable;

public class IOUtil {
    public static void close(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
