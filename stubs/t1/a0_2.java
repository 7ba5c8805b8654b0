// Stands for androidx.compose.ui.text.TextStyle under its short name.
package t1;

public final class a0_2 {
}
