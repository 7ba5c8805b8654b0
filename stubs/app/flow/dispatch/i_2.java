// Stands for androidx.compose.ui.input.pointer.PointerEventPass under its short name.
package app.flow.dispatch;

public enum i_2 {
    Initial, Main
}
