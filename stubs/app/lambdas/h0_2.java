// Stands for androidx.compose.ui.text.input.TextFieldValue under its short name.
package app.lambdas;

public final class h0_2 {
}
