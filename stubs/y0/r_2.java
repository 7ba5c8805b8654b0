// Stand-in for Compose's Color (decompiled y0.r): a the packed value.
package y0;

public class r_2 {

    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    // For the button colours: d a Color constant, b = copy(alpha).
    public static long d;

    public static long b(long color, float alpha) {
        return 0;
    }
}
