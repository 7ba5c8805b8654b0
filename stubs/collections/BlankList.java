// Stand-in for kotlin.collections.EmptyList.
package collections;

public final class BlankList {

    /**
     * INSTANCE is the JDK's empty list; unlike Kotlin's EmptyList object, this class is not itself
     * a list.
     */
    public static final java.util.List INSTANCE = java.util.Collections.emptyList();
}
