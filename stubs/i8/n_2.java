// Stands for kotlin.jvm.JvmClassMappingKt under a short name (B0 = javaObjectType), and for a
// Stripe mapper to the primary button's UI state under the same short name (j0).
package i8;

public final class n_2 {

    public static Class<?> B0(zl.b_2 type) {
        return null;
    }

    public static Object j0(mj.r_2 viewState) {
        return null;
    }
}
