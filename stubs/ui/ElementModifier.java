// Stands for androidx.compose.ui.Modifier as the library code names it.
package ui;

public interface ElementModifier {
}
