// Stand-in for the ConstraintLayout solver's ConstraintWidget; part of the same library as
// app.constraint.run.WidgetRun, so it may name WidgetRun.
package app.constraint;

import app.constraint.run.VerticalWidgetRun;
import app.constraint.run.WidgetRun;

public class ConstraintWidget {

    public WidgetRun horizontalRun;
    public VerticalWidgetRun verticalRun;
    public ConstraintWidget horizontalTargetWidget;
    public int maxWidth, minWidth, maxHeight, minHeight;
    public float horizontalMatchPercent, verticalMatchPercent, dimensionRatio;
    public float horizontalBias, verticalBias;
}
