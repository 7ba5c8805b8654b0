// Stand-in for Compose's AnnotatedString (text).
package textinput;

public class TextContent {

    public String text;
}
