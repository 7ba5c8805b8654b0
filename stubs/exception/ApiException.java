// Stand-in for Stripe's StripeException as the Financial Connections errors extend it: the status
// code, the error, the request id; the second constructor is Kotlin's defaults one.
package exception;

public class ApiException extends Exception {

    public final int statusCode;
    public final Object error;
    public final String requestId;

    public ApiException(int statusCode, Object error, String requestId, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
        this.error = error;
        this.requestId = requestId;
    }

    public ApiException(int statusCode, int defaults, Object error, String requestId, String message, Throwable cause) {
        this(statusCode, error, requestId, message, cause);
    }
}
