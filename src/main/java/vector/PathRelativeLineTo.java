/*
 * A line offset from the current point: rLineTo draws it and current shifts by the same amount, so
 * (2, 3) moved by (1, -1) gives (3, 2).
 */
package vector;

import android.graphics.Path;

// Line by (dx, dy) from the current point.
public final class PathRelativeLineTo extends PathNode {

    public final float dx;
    public final float dy;

    public PathRelativeLineTo(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final void applyTo(Path path, float[] current) {
        path.rLineTo(dx, dy);
        current[0] += dx;
        current[1] += dy;
    }
}
