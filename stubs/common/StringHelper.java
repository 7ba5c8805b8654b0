// Stand-in for a decompiled string-builder helper (Kotlin/R8 StringBuilder outlining).
package common;

public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder concat(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
