// Stands for androidx.compose.ui.Modifier under its short name.
package t0;

public interface l_2 {
}
