/*
 * A path command with one shared instance, reached through instance because the constructor is
 * private.
 */
package vector;

import android.graphics.Path;

// Closes the current contour.
public final class PathClose extends PathNode {

    public static final PathClose instance = new PathClose();

    private PathClose() {
    }

    @Override
    public final void applyTo(Path path, float[] current) {
        path.close();
    }
}
