/*
 * A horizontal line: x becomes the given value while y stays current[1], so current must hold the
 * point earlier commands left.
 */
package vector;

import android.graphics.Path;

// Horizontal line to x.
public final class PathHorizontalTo extends PathNode {

    public final float x;

    public PathHorizontalTo(float x) {
        this.x = x;
    }

    @Override
    public final void applyTo(Path path, float[] current) {
        path.lineTo(x, current[1]);
        current[0] = x;
    }
}
