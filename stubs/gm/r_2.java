// Stand-in for a kotlinx.coroutines flow constant holder (decompiled gm.r): a.
package gm;

public final class r_2 {

    public static Object a;
}
