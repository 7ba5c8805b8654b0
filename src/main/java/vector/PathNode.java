package vector;

import android.graphics.Path;

/**
 * One command of a vector path. It draws itself into an android.graphics.Path and moves the
 * current point (current[0], current[1]) the way it draws.
 */
public abstract class PathNode {

    public abstract void applyTo(Path path, float[] current);
}
