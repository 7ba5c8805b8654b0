// Stands for androidx.compose.ui.focus.FocusRequester under its short name.
package w0;

public class k_2 {
}
