// Stand-in for a Compose lambda holder (decompiled h2.p): e0 a composable lambda.
package h2;

public final class p_2 {

    public static Object e0;
}
