// Stand-in for the datatransport CCT HttpResponse: status code, redirect URL and the wait the
// server asked for.
package transport;

import java.net.URL;

public class UploadResponse {

    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public UploadResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
