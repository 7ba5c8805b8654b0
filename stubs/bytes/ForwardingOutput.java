// Stand-in for okio's ForwardingSink.
package bytes;

public class ForwardingOutput {

    public ForwardingOutput(RawOutput delegate) {
    }

    public void close() {
    }
}
