// Stands for kotlin.jvm.functions.Function6 as the library code names it: the served interface.
package functions;

public interface Callback6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
