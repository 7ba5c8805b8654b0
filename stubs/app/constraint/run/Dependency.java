// Stand-in for the ConstraintLayout solver's analyzer.Dependency.
package app.constraint.run;

public interface Dependency {
}
