/*
 * An absolute line command: the Path draws to (x, y) and current is set there, so later relative
 * commands start from it.
 */
package vector;

import android.graphics.Path;

// Line to (x, y).
public final class PathLineTo extends PathNode {

    public final float x;
    public final float y;

    public PathLineTo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final void applyTo(Path path, float[] current) {
        path.lineTo(x, y);
        current[0] = x;
        current[1] = y;
    }
}
