// Stand-in for Glide's ExceptionPassthroughInputStream: remembers the IOException a read threw.
package imageutil;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ErrorTrackingStream extends FilterInputStream {

    public IOException exception;

    public ErrorTrackingStream(InputStream in) {
        super(in);
    }

    /**
     * Only reads record the exception here; Glide's version also records skip failures.
     */
    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        try {
            return super.read(buffer, offset, count);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
