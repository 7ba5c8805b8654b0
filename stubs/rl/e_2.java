// Stand-in for kotlin.jvm.functions.Function2 (decompiled rl.e): J = invoke.
package rl;

public interface e_2 {

    Object J(Object p1, Object p2);
}
