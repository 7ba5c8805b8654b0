// Stand-in for Navigation Compose's NavGraphBuilderKt (decompiled gj.h): y = composable\$default.
package gj;

public final class h_2 {

    public static void y(b4.y_2 builder, String route, Object arguments, Object content, int mask) {
    }
}
