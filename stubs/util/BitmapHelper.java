// Stand-in for the utility library's bitmap helper.
package util;

import android.graphics.Bitmap;

public final class BitmapHelper {

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
