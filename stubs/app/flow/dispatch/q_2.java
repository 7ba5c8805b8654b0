// Stands for androidx.compose.ui.input.pointer.PointerInputChange under its short name.
package app.flow.dispatch;

public class q_2 {
}
