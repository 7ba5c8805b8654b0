// Stand-in for Compose UI's TypefaceRequest (decompiled y1.p0): font family, b weight, c style,
// d synthesis, e resource loader cache key.
package y1;

public class p0_2 {

    public Object b;
    public int c;
    public int d;
    public Object e;

    public p0_2(Object fontFamily, Object fontWeight, int fontStyle, int fontSynthesis, Object cacheKey) {
    }
}
