// Stand-in for okio's Buffer.
package bytes;

public final class InputBuffer implements BufferedInput {

    @Override
    public void close() {
    }
}
