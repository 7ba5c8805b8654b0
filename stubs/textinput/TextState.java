// Stand-in for Compose's TextFieldValue (its annotated string).
package textinput;

public class TextState {

    public TextContent content;
}
