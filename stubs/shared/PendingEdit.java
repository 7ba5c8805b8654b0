// Stand-in for OkHttp's DiskLruCache.Editor (finish = commit).
package shared;

public final class PendingEdit {

    public void finish() {
    }
}
