// Stand-in for AndroidX TextDirectionHeuristicsCompat (DEFAULT the first-strong LTR one).
package bidi;

public final class DirectionHeuristics {

    public static DirectionHeuristic DEFAULT;
}
