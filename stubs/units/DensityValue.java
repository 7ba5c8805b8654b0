// Stand-in for Jetpack Compose UI's Density (units.DensityValue). Callers only pass it on.
package units;

public interface DensityValue {
}
