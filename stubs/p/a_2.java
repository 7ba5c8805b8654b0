// Stand-in for AndroidX CardView's RoundRectDrawableWithShadow (decompiled p.a): a the corner
// radius, e the max shadow size, f / g the padding flags, c = buildComponents.
package p;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class a_2 extends Drawable {

    public float a;
    public float e;
    public boolean f;
    public boolean g;

    public void c(Rect bounds) {
    }
}
