// Stand-in for Compose Navigation's NavHostController (decompiled b4.a0): g_3 the back stack.
package b4;

public class a0_2 extends p_2 {

    public BackStack g_3;

    /** Kotlin's ArrayDeque as the back stack: n = lastOrNull. */
    public static class BackStack {

        public Object n() {
            return null;
        }
    }
}
