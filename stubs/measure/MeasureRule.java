// Stand-in for Jetpack Compose UI's MeasurePolicy (measure.MeasureRule). Callers only pass it on.
package measure;

public interface MeasureRule {
}
