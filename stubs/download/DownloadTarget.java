// Stand-in for the Facebook SDK's ModelManager task slave: where a downloaded model file lands and
// what runs once it is there.
package download;

import java.io.File;

public class DownloadTarget {

    public DownloadSource source;
    public File file;
    public Runnable onReady;
}
