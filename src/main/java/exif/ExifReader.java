package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.nio.ByteOrder;

/**
 * Reads the EXIF tags of an image file (the profile photo picked from the gallery), on top of the
 * platform's ExifInterface. A file without EXIF data has no tags.
 */
public final class ExifReader {
    public final String path;
    // Byte order the values are read in; the platform reader has already decoded them
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    public final ExifInterface exif;

    public ExifReader(String path) throws IOException {
        this.path = path;
        this.exif = new ExifInterface(path);
    }

    /** The tag's value (e.g. "Orientation"), or null when the image does not carry it. */
    public final ExifValue getAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value != null ? new ExifValue(value) : null;
    }
}
