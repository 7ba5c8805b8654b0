// Stand-in for AndroidX's Pools.SimplePool as ConstraintLayout's solver and CoordinatorLayout's
// graph use it (decompiled j2.e): a bounded stack of spare instances.
package j2;

public class e_2 implements c3.d_2 {

    public final Object[] pool;
    public final int kind;
    public int size;

    public e_2(int maxPoolSize, int kind) {
        this.pool = new Object[maxPoolSize];
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    @Override
    public boolean d(Object instance) {
        for (int index = 0; index < size; index++) {
            if (pool[index] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        return false;
    }
}
