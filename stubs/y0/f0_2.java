// Stand-in for Compose's TextStyle (decompiled y0.f0).
package y0;

public class f0_2 {
}
