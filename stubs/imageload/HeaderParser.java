// Stand-in for Glide's ImageHeaderParser (EXIF orientation).
package imageload;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import bitmappool.ArrayProvider;

public interface HeaderParser {

    int orientationFromStream(InputStream stream, ArrayProvider arrays) throws IOException;

    int orientationFromBuffer(ByteBuffer buffer, ArrayProvider arrays) throws IOException;
}
