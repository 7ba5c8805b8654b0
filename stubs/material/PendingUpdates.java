// Stand-in for a Compose runtime holder of pending invalidations (host, entries, scope).
package material;

public class PendingUpdates {

    public Object host;
    public java.util.List entries;
    public Object scope;
}
