// Stands for kotlin.jvm.functions.Function1 as the library code names it: the served interface.
package funcs;

public interface Func1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
