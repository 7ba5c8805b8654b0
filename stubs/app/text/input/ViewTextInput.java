// Stands for Compose's TextInputServiceAndroid as the library code names it.
package app.text.input;

public class ViewTextInput {

    public ViewTextInput(android.view.View view, TextInputChannel input) {
    }
}
