package g;

/**
 * String helpers that the code calls by short name.
 */
public final class f_2 {

    /** Concatenation, as the compiler writes "prefix" + value. */
    public static String x(String prefix, String value) {
        return prefix + value;
    }

    /** Concatenation of three parts, as the compiler writes a + b + c. */
    public static String m(String first, String second, String third) {
        return first + second + third;
    }

    /** "text" + number. */
    public static String k(String text, int number) {
        return text + number;
    }

    /** A builder holding first + second, to append more to. */
    public static StringBuilder r(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /** The builder's text + value + suffix. */
    public static String p(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** text + suffix. */
    public static String l(String text, String suffix) {
        return text + suffix;
    }
}
