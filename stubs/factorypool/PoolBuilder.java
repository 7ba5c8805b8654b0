// Stand-in for Glide's FactoryPools.threadSafe: a bounded pool that creates on a miss.
package factorypool;

import java.util.ArrayDeque;

import pools.ObjectPool;

/**
 * Unlike Glide's FactoryPools, this pool never resets released objects or flags pooled objects as
 * recycled.
 */
public final class PoolBuilder {

    private PoolBuilder() {
    }

    public static ObjectPool create(final int size, final ObjectFactory factory) {
        return new ObjectPool() {
            private final ArrayDeque<Object> spare = new ArrayDeque<>();

            @Override
            public synchronized Object acquire() {
                Object item = spare.poll();
                return item != null ? item : factory.create();
            }

            @Override
            public synchronized boolean release(Object item) {
                if (spare.size() >= size) {
                    return false;
                }
                spare.offer(item);
                return true;
            }
        };
    }
}
