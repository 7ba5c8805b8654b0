// Stand-in for the ConstraintLayout solver's ConstraintAnchor; part of the same library as
// app.constraint.run.WidgetRun, so it may name that library's classes.
package app.constraint;

public class ConstraintAnchor {

    public ConstraintAnchor target;
    public ConstraintWidget owner;
    public Enum<?> type;

    public int getMargin() {
        return 0;
    }
}
