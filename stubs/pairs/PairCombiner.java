// Stands for the library's two-value combine transform (DEFAULT pairs them).
package pairs;

public final class PairCombiner {
    public static final PairCombiner DEFAULT = new PairCombiner();

    public Object combine(Object first, Object second) {
        return null;
    }
}
