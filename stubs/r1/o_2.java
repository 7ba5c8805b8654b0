// Stand-in for Compose's SemanticsProperties (decompiled r1.o): b a property key.
package r1;

public final class o_2 {

    public static w_2 b;
}
