// Stand-in for Play services' ApiException.
package errors;

public class ApiFailureException extends Exception {

    public final int statusCode;

    public ApiFailureException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
