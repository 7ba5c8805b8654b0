// Stand-in for kotlin.jvm.functions.Function0 (decompiled rl.a): m = invoke.
package rl;

public interface a_2 {

    Object m();
}
