// Stand-in for a library request-code holder (decompiled h8.u): a the instance, i the base code.
package h8;

public final class u_2 {

    public static u_2 a;
    public static int i;
}
