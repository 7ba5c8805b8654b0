// Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool: spare write locks.
package diskcache;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Unlike Glide, nothing here returns released locks.
 */
public class LockPool {

    public final Queue<WriteLock> queue = new ArrayDeque<>();

    public LockPool(int unused) {
    }

    public WriteLock obtain() {
        WriteLock lock;
        synchronized (queue) {
            lock = queue.poll();
        }
        return lock != null ? lock : new WriteLock();
    }
}
