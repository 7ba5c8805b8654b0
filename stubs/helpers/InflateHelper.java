// Stands for the Kotlin string-builder helper the library code calls (appends an int and a suffix).
package helpers;

public final class InflateHelper {

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
