// Stand-in for Kotlin's PropertyReference1Impl as the decompiled library code names it
// (lambdas.PropertyRef): the served class itself.
package lambdas;

import kotlin.jvm.internal.PropertyReference1Impl;

public class PropertyRef extends PropertyReference1Impl {

    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
