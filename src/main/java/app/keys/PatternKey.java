/*
 * Groups two unsigned byte bounds with several short-array tables into a key that is compared and
 * hashed by content. The constructor masks the two bytes into 0..255 and derives span from them.
 * equals checks the three ints first, then walks firstGrid, secondGrid, firstRows and flags
 * through ShortArrays; hashCode folds the same fields with ArrayHashes. The arrays are stored as
 * given, so changing them after construction changes both equality and hash.
 */
package app.keys;

import arrays.ShortArrays;

import hashing.ArrayHashes;

public final class PatternKey {
    public final int maxByte;
    public final int minByte;
    public final short[][][] secondGrid;
    public final int span;

    public final short[][] firstRows;
    public final short[][][] firstGrid;
    public final short[] flags;

    /**
     * Masking with 255 reads each byte as unsigned: min (byte) -128 becomes 128 and max (byte) -1
     * becomes 255, so span is 127. If min masks above max, span goes negative.
     */
    public PatternKey(byte min, byte max, short[][][] firstGrid, short[][][] secondGrid, short[][] firstRows, short[] flags) {
        minByte = min & 255;
        maxByte = max & 255;
        span = maxByte - minByte;
        this.firstGrid = firstGrid;
        this.secondGrid = secondGrid;
        this.firstRows = firstRows;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object o) {
        boolean firstGridEqual;
        boolean secondGridEqual;
        boolean brute = false;
        if (o == null || !(o instanceof PatternKey)) {
            return brute;
        }
        PatternKey other = (PatternKey) o;
        if ((minByte == other.minByte) && (maxByte == other.maxByte) && (span == other.span)) {
            if (firstGrid.length != other.firstGrid.length) {
                firstGridEqual = false;
            } else {
                firstGridEqual = true;
                // Every slice is compared, even after a mismatch, because &= does not stop the
                // loop; only the combined result decides.
                for (int i = firstGrid.length - 1; i >= 0; i--) {
                    firstGridEqual &= ShortArrays.matrixEquals(firstGrid[i], other.firstGrid[i]);
                }
            }
            if (firstGridEqual) {
                if (secondGrid.length != other.secondGrid.length) {
                    secondGridEqual = false;
                } else {
                    secondGridEqual = true;
                    for (int i = secondGrid.length - 1; i >= 0; i--) {
                        secondGridEqual &= ShortArrays.matrixEquals(secondGrid[i], other.secondGrid[i]);
                    }
                }
                if (!secondGridEqual || !ShortArrays.matrixEquals(firstRows, other.firstRows) || !ShortArrays.arrayEquals(flags, other.flags)) {
                    return brute;
                }
            } else {
                return brute;
            }
        } else {
            return brute;
        }
        brute = true;
        return brute;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying by 37, while each grid's slices are chained with
        // 257 before joining, so slice order affects the result.
        int hash = ((minByte * 37 + maxByte) * 37 + span) * 37;
        int hash2 = 0;
        for (int i = 0; i != firstGrid.length; i++) {
            hash2 = (hash2 * 257) + ArrayHashes.matrixHash(firstGrid[i]);
        }
        int hash3 = 0;
        int partial = (hash + hash2) * 37;
        for (int i = 0; i != secondGrid.length; i++) {
            hash3 = (hash3 * 257) + ArrayHashes.matrixHash(secondGrid[i]);
        }
        return ArrayHashes.arrayHash(flags) + ((ArrayHashes.matrixHash(firstRows) + (partial + hash3) * 37) * 37);
    }
}
