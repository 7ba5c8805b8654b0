// Stand-in for Guava/Play services Preconditions.checkNotNull, as the merged holder names it.
package preconditions;

public final class Require {

    private Require() {
    }

    public static Object nonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
