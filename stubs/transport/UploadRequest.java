// Stand-in for the datatransport CCT HttpRequest: URL, body and optional API key.
package transport;

import java.net.URL;

public class UploadRequest {

    public final URL url;
    public final Object body;
    public final String apiKey;

    public UploadRequest(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
