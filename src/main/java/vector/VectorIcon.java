/*
 * Holds the finished, read-only form of an icon that a VectorIconBuilder describes: the
 * constructor copies each of the builder's values and wraps its list of paths, and toPath joins
 * the outlines of all paths into one Path.
 */
package vector;

import android.graphics.Path;

import java.util.Collections;
import java.util.List;

/**
 * A vector icon: its name, size (dp), viewport, and the filled paths it is drawn with.
 */
public final class VectorIcon {

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<VectorIconBuilder.FilledPath> paths;

    public VectorIcon(VectorIconBuilder builder) {
        this.name = builder.name;
        this.defaultWidth = builder.defaultWidth;
        this.defaultHeight = builder.defaultHeight;
        this.viewportWidth = builder.viewportWidth;
        this.viewportHeight = builder.viewportHeight;
        this.tintColor = builder.tintColor;
        this.tintBlendMode = builder.tintBlendMode;
        this.autoMirror = builder.autoMirror;
        // The wrapper forbids changes through paths but is a view of the builder's own list, so
        // paths the builder gains afterwards appear here.
        this.paths = Collections.unmodifiableList(builder.paths);
    }

    // The outline of every path, in viewport units.
    public final Path toPath() {
        Path all = new Path();
        for (VectorIconBuilder.FilledPath filled : paths) {
            all.addPath(filled.toPath());
        }
        return all;
    }
}
