// Stand-in for Compose's TextFieldValue (text, packed selection, composition).
package input;

public class FieldValue {

    public Text text;
    public long selection;
    public Object composition;

    public static class Text {

        public String raw;
    }
}
