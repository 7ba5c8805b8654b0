// Stand-in for the datatransport EncodedPayload: an encoding and the encoded bytes.
package app.transport;

import encoding.PayloadEncoding;

public class EncodedPayload {

    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedPayload(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
