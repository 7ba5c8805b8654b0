// Stands for kotlin.jvm.internal.Reflection under a short name (a = getOrCreateKotlinClass).
package sl;

public final class x_2 {

    public static zl.b_2 a(Class<?> type) {
        return null;
    }
}
