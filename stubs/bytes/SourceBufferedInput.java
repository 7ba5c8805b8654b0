// Stand-in for okio's RealBufferedSource.
package bytes;

public final class SourceBufferedInput implements BufferedInput {

    public SourceBufferedInput(RawInput source) {
    }

    /**
     * This does nothing, while okio's RealBufferedSource closes its source and clears its buffer.
     */
    @Override
    public void close() {
    }
}
