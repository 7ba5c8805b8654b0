// Stands for kotlin.reflect.KClass under a short name.
package zl;

public interface b_2 {
}
