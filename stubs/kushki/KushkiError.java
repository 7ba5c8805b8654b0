// Stand-in for the Kushki SDK's KushkiException: a token request that could not be made.
package kushki;

public class KushkiError extends Exception {

    public KushkiError(String message) {
        super(message);
    }
}
