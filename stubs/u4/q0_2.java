// Stand-in for Mavericks' MavericksViewModel (decompiled u4.q0): b = execute, d = execute$default.
package u4;

public class q0_2 {

    public static Object b(q0_2 viewModel, Object block, Object reducer) {
        return null;
    }

    public static Object d(q0_2 viewModel, Object block, Object dispatcher, Object reducer, int mask) {
        return null;
    }

    public c0_2 c;
}
