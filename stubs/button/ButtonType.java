// Stands for the library's button type (primary, outlined, text, elevated).
package button;

public abstract class ButtonType {
}
