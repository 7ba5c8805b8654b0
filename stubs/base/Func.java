// Stands for kotlin.Function as the library code names it: the served interface.
package base;

public interface Func extends kotlin.Function<Object> {
}
