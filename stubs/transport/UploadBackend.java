// Stand-in for the datatransport CctTransportBackend as its HTTP step reads it: the read timeout
// and the body encoder.
package transport;

import encoders.PayloadEncoder;

public class UploadBackend {

    public final int readTimeout;
    public final PayloadEncoder encoder;

    public UploadBackend(int readTimeout, PayloadEncoder encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
