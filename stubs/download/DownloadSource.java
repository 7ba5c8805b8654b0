// Stand-in for the Facebook SDK's ModelManager download source (the model's URL and version).
package download;

public class DownloadSource {

    public final String url;
    public final int version;

    public DownloadSource(String url, int version) {
        this.url = url;
        this.version = version;
    }
}
