// Stand-in for the measurement SDK's "require" function value (decompiled measurement.rb): looks
// a module up in the registry it was built with.
package com.google.android.gms.internal.measurement;

public class rb_2 implements n_2 {

    public final i1.s_2 registry;

    public rb_2(i1.s_2 registry) {
        this.registry = registry;
    }

    public Object require(String name) {
        Object module = registry.b.get(name);
        if (module == null) {
            throw new IllegalArgumentException("Module " + name + " is not available");
        }
        return module;
    }
}
