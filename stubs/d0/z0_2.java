// Stands for androidx.compose.ui.text.TextStyle as the text field's style parameter, under its short name.
package d0;

public final class z0_2 {
}
