// Stand-in for a decompiled string-builder helper (Kotlin/R8 outlining).
package strings;

public final class StringHelper {

    private StringHelper() {
    }

    public static String appendAll(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
