// Stand-in for ZXing's FormatException: INSTANCE the shared one.
package reading;

public class InvalidFormatException extends Exception {

    public static final InvalidFormatException INSTANCE = new InvalidFormatException();
}
