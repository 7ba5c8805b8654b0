// Stand-in for AndroidX CardView's shadow padding math (decompiled p.b): a horizontal, b vertical.
package p;

public final class b_2 {

    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return 0;
    }

    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return 0;
    }
}
