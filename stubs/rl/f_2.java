// Stands for kotlin.jvm.functions.Function3 under its short name.
package rl;

public interface f_2 {
}
