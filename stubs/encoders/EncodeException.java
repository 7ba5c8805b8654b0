// Stand-in for Firebase encoders' EncodingException.
package encoders;

public class EncodeException extends Exception {

    public EncodeException(String message) {
        super(message);
    }
}
