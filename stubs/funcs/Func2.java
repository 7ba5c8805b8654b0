// Stands for kotlin.jvm.functions.Function2 as the library code names it: the served interface.
package funcs;

public interface Func2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
