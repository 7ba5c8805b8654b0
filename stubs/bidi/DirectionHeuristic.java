// Stand-in for AndroidX TextDirectionHeuristicCompat.
package bidi;

public interface DirectionHeuristic {
}
