// Stands for kotlin.reflect.KClass under a short name (b = getSimpleName).
package zl;

public interface b_2 {

    default String b() {
        return null;
    }
}
