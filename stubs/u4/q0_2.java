// Stand-in for Mavericks' MavericksViewModel (decompiled u4.q0): b = execute.
package u4;

public class q0_2 {

    public static Object b(q0_2 viewModel, Object block, Object reducer) {
        return null;
    }
}
