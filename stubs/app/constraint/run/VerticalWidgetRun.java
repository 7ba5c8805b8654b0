// Stand-in for the ConstraintLayout solver's analyzer.VerticalWidgetRun; part of the same
// library as WidgetRun, so it may name WidgetRun.
package app.constraint.run;

import app.constraint.ConstraintWidget;

public abstract class VerticalWidgetRun extends WidgetRun {

    public ResolutionAnchor baseline;

    public VerticalWidgetRun(ConstraintWidget widget) {
        super(widget);
    }
}
