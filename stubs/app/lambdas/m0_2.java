// Stand-in for library singleton lambdas (decompiled m0): Q, R the nav and pop-up option builders,
// V the step of a graph walk, Z the field mapping of the reducer check.
package app.lambdas;

public final class m0_2 implements rl.c_2 {

    public static m0_2 Q;
    public static m0_2 R;
    public static m0_2 V;
    public static m0_2 Z;

    public Object O(Object value) {
        return null;
    }
}
