// Stand-in for AndroidX TextDirectionHeuristicsCompat.TextDirectionAlgorithm.
package bidi;

public interface DirectionAlgorithm {

    int resolveDirectionality(CharSequence text, int length);
}
