// Stands for kotlin.jvm.functions.Function1 under its short name (O = invoke).
package rl;

public interface c_2 {
    Object O(Object p1);
}
