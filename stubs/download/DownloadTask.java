// Stand-in for the Facebook SDK's FileDownloadTask. No model server is reachable from here, so a
// download is only queued (url, file key and who to tell); nothing is fetched.
package download;

import java.util.ArrayList;
import java.util.List;

public final class DownloadTask {

    public static final List<Object[]> queued = new ArrayList<>();

    private DownloadTask() {
    }

    public static synchronized void enqueue(String url, String fileKey, Object callback) {
        queued.add(new Object[]{url, fileKey, callback});
    }
}
