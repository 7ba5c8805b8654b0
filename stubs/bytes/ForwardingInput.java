// Stand-in for okio's ForwardingSource.
package bytes;

import java.io.IOException;

public class ForwardingInput implements RawInput {

    /**
     * The delegate is dropped and close below does nothing, while okio's ForwardingSource keeps
     * its delegate and close closes it.
     */
    public ForwardingInput(RawInput delegate) {
    }

    @Override
    public void close() throws IOException {
    }
}
