// Stand-in for the datatransport CCT LogResponse: how long the server asks the client to wait.
package response;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BackendResponse {

    public final long waitMillis;

    public BackendResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }

    /** Reads {"nextRequestWaitMillis": n}; a missing value means no wait. */
    public static BackendResponse parse(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            text.append(line);
        }
        try {
            JSONObject json = new JSONObject(text.toString());
            return new BackendResponse(json.optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
