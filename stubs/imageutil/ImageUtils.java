// Stand-in for Glide's Util: bitmap byte size and the shared SHA-256 hex buffer.
package imageutil;

import android.graphics.Bitmap;

public final class ImageUtils {

    private ImageUtils() {
    }

    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    /** Two characters per byte of a SHA-256 digest. */
    public static final char[] hexBuffer = new char[64];

    public static int byteSizeOf(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
