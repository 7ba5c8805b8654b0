// Stands for Compose's TextInputService as the library code names it.
package app.text.input;

public class TextInputServiceHandle {
}
