// Stand-in for kotlin.jvm.functions.Function6 (decompiled rl.i): y = invoke.
package rl;

public interface i_2 {

    Object y(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);
}
