// Stand-in for kotlin.collections.EmptySet.
package collections;

public final class BlankSet {

    /**
     * INSTANCE is the JDK's empty set; unlike Kotlin's EmptySet object, this class is not itself a
     * set.
     */
    public static final java.util.Set INSTANCE = java.util.Collections.emptySet();
}
