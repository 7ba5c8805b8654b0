// Stands for androidx.compose.runtime.Composer under its short name.
package i0;

public interface i_2 {
}
