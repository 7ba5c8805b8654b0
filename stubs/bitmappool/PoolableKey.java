// Stand-in for Glide's Poolable key (goes back to its key pool).
package bitmappool;

public interface PoolableKey {

    void offer();
}
