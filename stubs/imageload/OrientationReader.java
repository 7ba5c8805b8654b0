// Stand-in for Glide's ImageHeaderParserUtils.OrientationReader.
package imageload;

import java.io.IOException;

public interface OrientationReader {

    int read(HeaderParser parser) throws IOException;
}
