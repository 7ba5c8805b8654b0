// Stand-in for kotlin.Pair (decompiled gl.g).
package gl;

public class g_2 {

    public g_2(Object first, Object second) {
    }
}
