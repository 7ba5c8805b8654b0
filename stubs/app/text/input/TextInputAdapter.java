// Stands for Compose's AndroidPlatformTextInputPluginAdapter as the library code names it.
package app.text.input;

public class TextInputAdapter {

    public TextInputAdapter(TextInputServiceHandle service, ViewTextInput input) {
    }
}
