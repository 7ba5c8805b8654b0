/*
 * Resolves one widget's layout along one axis as nodes in a dependency graph: a size node
 * (dimension) and start and end position nodes, each created with this run as owner. Static
 * helpers map a constraint anchor to the node it targets on another widget's horizontal or
 * vertical run. addDependency and connect wire nodes together by recording a dependency on the
 * dependent node and listing that node in the other's targets. resolveAlignment turns resolved
 * target positions into this run's size and position: it first derives the size from the
 * match-constraints mode when needed, then places the span by bias.
 */
package app.constraint.run;

import app.constraint.ConstraintAnchor;
import app.constraint.ConstraintWidget;

public abstract class WidgetRun implements Dependency {
    public int dimensionBehaviour;

    public RunGroup runGroup;
    public int matchConstraintsType;

    public final ResolutionDimension dimension = new ResolutionDimension(this);

    public ConstraintWidget widget;

    public int margin = 0;
    public boolean resolved = false;

    public final ResolutionAnchor resolvedStart = new ResolutionAnchor(this);

    public final ResolutionAnchor resolvedEnd = new ResolutionAnchor(this);

    public int matchState = 1;

    public abstract void clear();
    public abstract void reset();
    public abstract boolean isResolved();
    public abstract void apply();

    /**
     * Makes {@code cause} depend on {@code node} and on this run's dimension.
     *
     * @param cause
     * @param node
     * @param margin
     * @param target
     */
    public final void addDependency(ResolutionAnchor cause, ResolutionAnchor node,
                                    int margin, ResolutionDimension target) {
        // Cause depends on both node and this run's size. It stores a marginFactor and a target
        // dimension rather than a fixed margin, and is listed among the targets of both node and
        // target.
        cause.dependencies.add(node);
        cause.dependencies.add(this.dimension);

        cause.marginFactor = margin;
        cause.target = target;

        node.targets.add(cause);
        target.targets.add(cause);
    }

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * Fixed-margin link: unlike addDependency, cause depends only on node and no dimension or
     * factor is recorded.
     */
    public static void connect(ResolutionAnchor cause, ResolutionAnchor node, int margin) {
        cause.dependencies.add(node);
        cause.margin = margin;

        node.targets.add(cause);
    }

    /**
     * Return the resolution node of the target
     */
    public static ResolutionAnchor findTargetNode(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget targetWidget = target.owner;
        // ordinal of the target anchor's type
        switch (target.type.ordinal()) {
            case 1:
                return targetWidget.horizontalRun.resolvedStart;
            case 2:
                return targetWidget.verticalRun.resolvedStart;
            case 3:
                return targetWidget.horizontalRun.resolvedEnd;
            case 4:
                return targetWidget.verticalRun.resolvedEnd;
            case 5:
                return targetWidget.verticalRun.baseline;
            default:
                return null;
        }
    }

    public static ResolutionAnchor findTargetNodeAt(ConstraintAnchor anchor, int orientation) {
        if (anchor.target == null) {
            return null;
        } else {
            ConstraintAnchor target = anchor.target;
            WidgetRun targetRun = null;

            ConstraintWidget targetWidget =  target.owner;
            // Orientation 0 picks the target widget's horizontal run and any other value picks its
            // vertical run. The ordinal then only chooses start (1, 2) or end (3, 4), so ordinal
            // 5, which findTargetNode maps to a baseline, gives null here.
            if (orientation == 0) {
                targetRun = targetWidget.horizontalRun;
            } else {
                targetRun = targetWidget.verticalRun;
            }

            // ordinal of the target anchor's type
            switch (target.type.ordinal()) {
                case 1:
                case 2:
                    return targetRun.resolvedStart;
                case 3:
                case 4:
                    return targetRun.resolvedEnd;
                default:
                    return null;
            }
        }
    }

    /**
     * Bounds a size by the widget's width limits for orientation 0 and its height limits
     * otherwise; a maximum of zero or less counts as none. With a maximum of 200, a value of 300
     * becomes 200; with no maximum and a minimum of 50, a value of 30 becomes 50.
     */
    public final int clampToLimits(int value, int orientation) {
        int output;
        if (orientation == 0) {
            int maxDimension = this.widget.maxWidth;
            int minDimension = this.widget.minWidth;
            output = Math.max(minDimension, value);
            if (maxDimension > 0) {
                output = Math.min(maxDimension, value);
            }
        } else {
            int maxDimension = this.widget.maxHeight;
            int minDimension = this.widget.minHeight;
            output = Math.max(minDimension, value);
            if (maxDimension > 0) {
                output = Math.min(maxDimension, value);
            }
        }
        return output;
    }

    public long getResolvedSize() {
        if (this.dimension.resolved) {
            return this.dimension.value;
        } else {
            return 0L;
        }
    }

    public final void resolveAlignment(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {

        ResolutionAnchor startTarget = findTargetNode(startAnchor);
        ResolutionAnchor endTarget = findTargetNode(endAnchor);
        // Both anchors need targets, since the nodes are dereferenced without a null check, and
        // nothing is placed until both target positions are resolved. Margins move the start
        // forward and the end back, so distance is the space left between them.
        if (startTarget.resolved
        && endTarget.resolved) {
            int startPosition = startTarget.value + startAnchor.getMargin();
            int endPosition = endTarget.value - endAnchor.getMargin();
            int distance = endPosition - startPosition;

            // Only an unresolved size in behaviour 3 is derived here. Mode 0 fills the distance,
            // mode 1 takes the clamped wrap value capped at the distance, mode 2 takes a percent
            // of another widget's size, and mode 3 uses the ratio against the other axis.
            if (!this.dimension.resolved  && this.dimensionBehaviour == 3) {
                int size;
                switch (this.matchConstraintsType) {
                    case 0:
                        size = clampToLimits(distance, orientation);
                        this.dimension.resolve(size);
                        break;
                    case 1:
                        size = Math.min(clampToLimits(this.dimension.wrapValue, orientation), distance);
                        this.dimension.resolve(size);
                        break;
                    case 2: {
                        ConstraintWidget targetWidget = this.widget.horizontalTargetWidget;
                        if (targetWidget != null) {
                            ResolutionDimension targetDimension = (orientation == 0
                                    ? targetWidget.horizontalRun
                                    : targetWidget.verticalRun).dimension;
                            if (targetDimension.resolved) {
                                float percent = 0f;
                                if (orientation == 0) {
                                    percent = this.widget.horizontalMatchPercent;
                                } else {
                                    percent = this.widget.verticalMatchPercent;
                                }
                                // Adding .5 before truncating rounds to the nearest value: 0.5 of
                                // a size of 301 gives 151.
                                size = (int) (percent * targetDimension.value + .5f);
                                size = clampToLimits(size, orientation);
                                this.dimension.resolve(size);
                            }
                        }
                    } break;
                    case 3: {
                        ConstraintWidget widget = this.widget;
                        WidgetRun horizontalRun = widget.horizontalRun;
                        WidgetRun verticalRun = widget.verticalRun;

                        // skipped when both runs are matched to constraints by ratio
                        if (horizontalRun.dimensionBehaviour != 3 ||
                                horizontalRun.matchConstraintsType != 3 ||
                                verticalRun.dimensionBehaviour != 3 ||
                                verticalRun.matchConstraintsType != 3) {

                            WidgetRun targetRun = null;
                            if (orientation == 0) {
                                targetRun = verticalRun;
                            } else {
                                targetRun = horizontalRun;
                            }
                            if (targetRun.dimension.resolved) {
                                // Width is ratio times height and height is width divided by
                                // ratio; with ratio 2, a height of 100 gives a width of 200, and a
                                // width of 200 gives a height of 100.
                                float ratio = widget.dimensionRatio;
                                if (orientation == 1) {
                                    size = (int) (targetRun.dimension.value / ratio + .5f);
                                } else {
                                    size = (int) (ratio * targetRun.dimension.value + .5f);
                                }
                                this.dimension.resolve(size);
                            }
                        }
                    } break;
                    default:
                        break;
                }
            }

            // A percent or ratio whose source size is still unresolved leaves the size unset, so
            // the positions stay unresolved too.
            if (!this.dimension.resolved) {
                return;
            }

            // A size that exactly fills the space needs no bias, so the span is pinned to the
            // margin-adjusted positions.
            if (this.dimension.value == distance) {
                this.resolvedStart.resolve(startPosition);
                this.resolvedEnd.resolve(endPosition);
                return;
            }

            float bias = 0.5f;
            if (orientation == 0) {
                bias = this.widget.horizontalBias;
            } else {
                bias = this.widget.verticalBias;
            }
            // When both anchors target the same node, margins are dropped and the span is centred
            // on that point: a target at 100 and a size of 40 give a start of 80 and an end of
            // 120.
            if (startTarget == endTarget) {
                startPosition = startTarget.value;
                endPosition = endTarget.value;
                bias = 0.5f;
            }
            // Bias splits the slack left after the size, and the .5 rounds the result. A start of
            // 0, an end of 100, a size of 40 and a bias of 0.5 give a start of 30 and an end of
            // 70.
            int position = (int) (startPosition + .5f + (endPosition - startPosition - this.dimension.value) * bias);
            this.resolvedStart.resolve(position);
            this.resolvedEnd.resolve(this.resolvedStart.value + this.dimension.value);
        }
    }
}
