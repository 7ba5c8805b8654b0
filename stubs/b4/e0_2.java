// Stand-in for AndroidX Navigation's NavOptionsBuilder (decompiled b4.e0): a builder, b launchSingleTop,
// c popUpTo id, e inclusive, f saveState; a = popUpTo(route, block).
package b4;

public final class e0_2 {

    public c0_2 a;
    public boolean b;
    public int c;
    public boolean e;
    public boolean f;

    public void a(String route, Object block) {
    }
}
