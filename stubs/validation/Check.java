// Stand-in for Glide's Preconditions.checkNotNull.
package validation;

public final class Check {

    private Check() {
    }

    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return value;
    }
}
