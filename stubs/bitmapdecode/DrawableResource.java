// Stand-in for Glide's DrawableResource subclasses (kind 2 = animated image drawable).
package bitmapdecode;

import android.graphics.drawable.Drawable;

public class DrawableResource {

    public final int kind;
    public final Drawable drawable;

    public DrawableResource(int kind, Drawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    public Drawable get() {
        return drawable;
    }
}
