// Stands for androidx.compose.ui.Modifier under its short name (n = then).
package t0;

public interface l_2 {

    default l_2 n(l_2 other) {
        return null;
    }
}
