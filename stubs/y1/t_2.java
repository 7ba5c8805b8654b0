// Stand-in for Compose UI's FontFamilyResolverImpl (decompiled y1.t): a = resolve.
package y1;

public class t_2 {

    public androidx.compose.runtime.State a(p0_2 request) {
        return null;
    }
}
