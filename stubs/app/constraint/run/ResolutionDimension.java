// Stand-in for the ConstraintLayout solver's analyzer.DimensionDependency; part of the same
// library as WidgetRun, so it may name WidgetRun.
package app.constraint.run;

public class ResolutionDimension extends ResolutionAnchor {

    public int wrapValue;

    public ResolutionDimension(WidgetRun run) {
        super(run);
    }
}
