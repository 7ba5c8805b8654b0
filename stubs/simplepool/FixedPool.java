// Stand-in for AndroidX core's Pools.SimplePool with a fixed capacity.
package simplepool;

import java.util.ArrayDeque;

import pools.ObjectPool;

public class FixedPool implements ObjectPool {

    public final int capacity;
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public FixedPool(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public Object acquire() {
        return items.poll();
    }

    @Override
    public boolean release(Object item) {
        if (items.size() >= capacity) {
            return false;
        }
        // Unlike SimplePool, this stub accepts an item already in the pool instead of throwing.
        items.offer(item);
        return true;
    }
}
