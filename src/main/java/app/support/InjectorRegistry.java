/*
 * Keeps a name for each registered Injector in one shared WeakHashMap and hands out numbered names
 * from one shared AtomicInteger. The WeakHashMap holds its keys weakly.
 */
package app.support;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class InjectorRegistry {

    public static final InjectorRegistry INSTANCE = new InjectorRegistry();

    public static final WeakHashMap injectorKeys = new WeakHashMap();

    public static final AtomicInteger counter = new AtomicInteger(0);

    public static String nextUniqueName(String baseName) {
        // incrementAndGet gives 1 on the first call, so "inj" becomes "inj1" and then "inj2". Each
        // call gets a distinct number, even across threads.
        int n = counter.incrementAndGet();
        return baseName + n;
    }

    public final synchronized void register(Injector injector, String name) {
        zf.d_2.I(injector, "injector");
        zf.d_2.I(name, "key");
        // Registering the same injector again replaces its earlier name.
        injectorKeys.put(injector, name);
    }
}
