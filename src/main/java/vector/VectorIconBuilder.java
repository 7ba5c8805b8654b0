/*
 * Takes an icon's size, viewport, tint and mirroring settings in the constructor, then its paths
 * one at a time through addPath; build hands the builder to VectorIcon, which reads those values.
 * Each FilledPath keeps its own copy of its commands and turns them into a Path by running every
 * command in order against one current point that starts at (0, 0).
 */
package vector;

import android.graphics.Path;

import graphics.SolidFill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a VectorIcon from path commands (DialogUtils.arrowBack).
 */
public final class VectorIconBuilder {

    /**
     * One path of an icon: its commands and its fill.
     */
    public static final class FilledPath {

        public final List<Object> nodes;
        public final SolidFill fill;

        public FilledPath(List<Object> nodes, SolidFill fill) {
            // Copied, so later changes to the caller's list do not reach this path.
            this.nodes = Collections.unmodifiableList(new ArrayList<>(nodes));
            this.fill = fill;
        }

        public final Path toPath() {
            Path path = new Path();
            // Both coordinates start at 0, so a relative first command measures from the origin.
            float[] current = new float[2];
            // Each element must be a PathNode; any other object throws ClassCastException on the
            // cast.
            for (Object node : nodes) {
                ((PathNode) node).applyTo(path, current);
            }
            return path;
        }
    }

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final int flags;
    public final List<FilledPath> paths = new ArrayList<>();

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int flags) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.flags = flags;
    }

    // Adds a path made of the given commands, filled with the given fill.
    public static void addPath(VectorIconBuilder builder, List<?> nodes, SolidFill fill) {
        builder.paths.add(new FilledPath(new ArrayList<Object>(nodes), fill));
    }

    public final VectorIcon build() {
        return new VectorIcon(this);
    }
}
