// Stand-in for the R8 string-concatenation outline (decompiled name r.f): p joins three strings.
package r;

public final class f_2 {

    public static String p(String a, String b, String c) {
        return a + b + c;
    }
}
