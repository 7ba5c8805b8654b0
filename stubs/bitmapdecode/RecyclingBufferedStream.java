// Stand-in for Glide's RecyclableBufferedInputStream: a buffered stream whose mark limit can be
// raised to its whole buffer.
package bitmapdecode;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclingBufferedStream extends BufferedInputStream {

    public byte[] buffer;
    public int markLimit;

    public RecyclingBufferedStream(InputStream in, int size) {
        super(in, size);
        this.buffer = buf;
    }

    @Override
    public synchronized void mark(int readlimit) {
        markLimit = Math.max(markLimit, readlimit);
        super.mark(markLimit);
    }
}
