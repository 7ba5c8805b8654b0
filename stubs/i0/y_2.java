// Stand-in for a Compose lambda holder (decompiled i0.y): S a composable lambda.
package i0;

public final class y_2 {

    public static Object S;
}
