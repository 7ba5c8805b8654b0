// Stands for kotlin.jvm.functions.Function0 as the library code names it: the served interface.
package funcs;

public interface PressListener extends kotlin.jvm.functions.Function0<Object> {
}
