// Stands for androidx.compose.ui.focus.FocusManager under its short name.
package w0;

public interface e_2 {
}
