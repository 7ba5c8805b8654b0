// Stand-in for Dagger's DoubleCheck (decompiled cl.c): b wraps a provider so it is asked once and
// the value kept.
package cl;

import fl.a_2;

public final class c_2 implements a_2 {

    private final a_2 provider;
    private Object instance;
    private boolean done;

    private c_2(a_2 provider) {
        this.provider = provider;
    }

    public static a_2 b(a_2 provider) {
        if (provider instanceof c_2) {
            return provider;
        }
        return new c_2(provider);
    }

    @Override
    public synchronized Object get() {
        if (!done) {
            instance = provider.get();
            done = true;
        }
        return instance;
    }
}
