// Stand-in for the ConstraintLayout solver's analyzer.RunGroup.
package app.constraint.run;

public class RunGroup {
}
