package vector;

import android.graphics.Path;

// Vertical line by dy from the current point.
public final class PathRelativeVerticalTo extends PathNode {

    public final float dy;

    public PathRelativeVerticalTo(float dy) {
        this.dy = dy;
    }

    @Override
    public final void applyTo(Path path, float[] current) {
        path.rLineTo(0f, dy);
        current[1] += dy;
    }
}
