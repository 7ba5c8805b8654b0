/*
 * Starts a new contour at (x, y) without drawing, and records that point in current so following
 * relative commands measure from it.
 */
package vector;

import android.graphics.Path;

// Move to (x, y).
public final class PathMoveTo extends PathNode {

    public final float x;
    public final float y;

    public PathMoveTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final void applyTo(Path path, float[] current) {
        path.moveTo(x, y);
        current[0] = x;
        current[1] = y;
    }
}
