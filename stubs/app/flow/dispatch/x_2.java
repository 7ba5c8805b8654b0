// Stands for androidx.compose.ui.input.pointer.PointerInputScope under its short name.
package app.flow.dispatch;

public interface x_2 {
}
