// Stands for androidx.compose.ui.text.input.VisualTransformation under its short name.
package app.lambdas;

public interface t0_2 {
}
