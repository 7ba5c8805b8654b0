// Stand-in for Kotlin's ReflectionFactory as the decompiled library code names it
// (lambdas.RefFactory): the served class itself.
package lambdas;

import kotlin.jvm.internal.ReflectionFactory;

public class RefFactory extends ReflectionFactory {
}
