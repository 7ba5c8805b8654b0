// Stand-in for Glide's ResourceEncoder (writes a resource to the disk cache).
package imageload;

import java.io.File;

public interface ResourceWriter {

    boolean write(Object resource, File file, DecodeOptions options);

    int strategyFor(DecodeOptions options);
}
