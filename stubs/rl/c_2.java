// Stand-in for kotlin.jvm.functions.Function1 (decompiled rl.c): O = invoke.
package rl;

public interface c_2 {

    Object O(Object p1);
}
