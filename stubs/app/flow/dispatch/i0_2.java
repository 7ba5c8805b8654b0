// Stands for androidx.compose.ui.input.pointer.AwaitPointerEventScope under its short name
// (a = awaitPointerEvent, F = the filter's bounds holder, H its size, C the pending continuation).
package app.flow.dispatch;

public class i0_2 {
    public Bounds F;
    public dm.k_2 C;

    public Object a(i_2 pass) {
        return null;
    }

    public static class Bounds {
        public long H;
    }
}
