// Stand-in for BouncyCastle's short-array comparisons (RainbowUtil.equals) that PatternKey calls.
package arrays;

public final class ShortArrays {

    public static boolean matrixEquals(short[][] a, short[][] b) {
        return false;
    }

    public static boolean arrayEquals(short[] a, short[] b) {
        return false;
    }
}
