// Stands for kotlin.jvm.functions.Function2 under its short name (J = invoke).
package rl;

public interface e_2 {
    Object J(Object p1, Object p2);
}
