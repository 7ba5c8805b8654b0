// Stands for androidx.compose.runtime.Composer.Empty's type under its short name.
package he;

public class d_2 {
}
