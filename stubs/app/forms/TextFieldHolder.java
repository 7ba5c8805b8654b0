// Stands for the library's text field holder as app.ui3.ComposeLambda names it (its value).
package app.forms;

public class TextFieldHolder {
    public androidx.compose.ui.text.input.TextFieldValue field;
}
