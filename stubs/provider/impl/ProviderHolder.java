// Stand-in for a library provider holder (decompiled into provider.impl): its kind and the
// reference to what it provides.
package provider.impl;

import java.util.concurrent.atomic.AtomicReference;

import provider.ProviderSource;

public class ProviderHolder implements ProviderSource {

    public final int kind;
    public final AtomicReference<Object> reference = new AtomicReference<>();

    public ProviderHolder(int kind) {
        this.kind = kind;
    }
}
