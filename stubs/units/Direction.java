// Stand-in for Jetpack Compose UI's LayoutDirection (units.Direction).
package units;

public enum Direction {
    Ltr,
    Rtl
}
