// Stand-in for the Facebook SDK's ModelManager (decompiled r8.e): f = predict.
package r8;

public final class e_2 {

    public static String[] f(c_2 task, float[][] denses, String[] texts) {
        return null;
    }
}
