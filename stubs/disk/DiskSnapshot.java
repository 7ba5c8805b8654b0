// Stand-in for OkHttp's DiskLruCache.Snapshot (its entry's sources).
package disk;

import java.io.Closeable;

public final class DiskSnapshot implements Closeable {

    public Object sources;

    @Override
    public void close() {
    }
}
