// Stands for kotlin.jvm.functions.Function3 as the library code names it: the served interface.
package funcs;

public interface Func3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object>, base.Func {
}
