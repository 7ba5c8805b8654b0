// Stands for androidx.compose.ui.input.pointer.PointerEvent under its short name (a = changes, c = type).
package app.flow.dispatch;

import java.util.List;

public class h_2 {
    public List<Object> a;
    public int c;
}
