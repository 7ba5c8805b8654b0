// Stands for kotlin.jvm.internal.ClassReference under a short name (a = jClass, b = primitive wrappers).
package sl;

import java.util.Map;

public class e_2 implements zl.b_2 {
    public static Map<Class<?>, Object> b;
    public Class<?> a;
}
