// Stand-in for Glide's BaseKeyPool: up to 20 spare keys kept for reuse.
package common;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class KeyPool {

    public final Queue<Object> queue = new ArrayDeque<>();

    public abstract Object create();

    public Object obtain() {
        Object key = queue.poll();
        return key != null ? key : create();
    }

    public void offer(Object key) {
        if (queue.size() < 20) {
            queue.offer(key);
        }
    }
}
