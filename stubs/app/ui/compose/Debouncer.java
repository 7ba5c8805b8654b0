// Stands for the library's click debouncer interface (implemented by ClickDebouncer).
package app.ui.compose;

public interface Debouncer {
}
