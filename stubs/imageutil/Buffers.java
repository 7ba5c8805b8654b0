// Stand-in for Glide's ByteBufferUtil.rewind.
package imageutil;

import java.nio.ByteBuffer;

public final class Buffers {

    private Buffers() {
    }

    public static ByteBuffer rewind(ByteBuffer buffer) {
        buffer.position(0);
        return buffer;
    }
}
