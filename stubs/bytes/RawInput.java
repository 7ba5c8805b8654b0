// Stand-in for okio's Source.
package bytes;

import java.io.Closeable;

public interface RawInput extends Closeable {
}
