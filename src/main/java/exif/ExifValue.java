package exif;

import java.nio.ByteOrder;

/** One EXIF tag value as ExifReader found it. */
public final class ExifValue {
    public final String value;

    public ExifValue(String value) {
        this.value = value;
    }

    /** The value as an integer; a value that is not a number throws NumberFormatException. */
    public final int getIntValue(ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
