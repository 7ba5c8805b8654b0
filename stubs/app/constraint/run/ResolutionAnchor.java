// Stand-in for the ConstraintLayout solver's analyzer.DependencyNode; part of the same library
// as WidgetRun, so it may name WidgetRun.
package app.constraint.run;

import java.util.ArrayList;
import java.util.List;

public class ResolutionAnchor {

    public final List<ResolutionAnchor> dependencies = new ArrayList<>();
    public final List<ResolutionAnchor> targets = new ArrayList<>();
    public ResolutionDimension target;
    public int margin, marginFactor, value;
    public boolean resolved;

    public ResolutionAnchor(WidgetRun run) {
    }

    public void resolve(int value) {
        this.value = value;
        resolved = true;
    }
}
