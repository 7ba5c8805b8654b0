// Stands for kotlin.jvm.JvmClassMappingKt under a short name (B0 = javaObjectType).
package i8;

public final class n_2 {

    public static Class<?> B0(zl.b_2 type) {
        return null;
    }
}
