// Stand-in for kotlin.collections.EmptySet as the checkout builder names it.
package collections;

public final class EmptySet {

    public static final java.util.Set INSTANCE = java.util.Collections.emptySet();
}
