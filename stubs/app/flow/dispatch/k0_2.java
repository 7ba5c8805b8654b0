// Stands for androidx.compose.ui.input.pointer.SuspendingPointerInputFilter under its short name
// (I = its coroutine scope, y = awaitPointerEventScope).
package app.flow.dispatch;

import kotlinx.coroutines.CoroutineScope;

public class k0_2 implements x_2 {
    public CoroutineScope I;

    public Object y(Object block) {
        return null;
    }
}
