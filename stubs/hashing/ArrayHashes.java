// Stand-in for BouncyCastle's Arrays.hashCode over short arrays that PatternKey calls.
package hashing;

public final class ArrayHashes {

    public static int matrixHash(short[][] a) {
        return 0;
    }

    public static int arrayHash(short[] a) {
        return 0;
    }
}
