// Stands for kotlin.jvm.functions.Function0 under its short name (m = invoke).
package rl;

public interface a_2 {
    Object m();
}
