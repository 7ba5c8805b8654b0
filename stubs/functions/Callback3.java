// Stands for kotlin.jvm.functions.Function3 as the library code names it (call = invoke).
package functions;

public interface Callback3 {
    Object call(Object p1, Object p2, Object p3);
}
