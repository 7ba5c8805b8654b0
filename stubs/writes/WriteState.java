// Stand-in for OkHttp's Cache.CacheRequestImpl (its cache and whether the write is done).
package writes;

public final class WriteState {

    public Object store;
    public boolean done;
}
