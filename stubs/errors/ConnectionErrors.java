// Stand-in for Stripe's APIConnectionException.Companion.create.
package errors;

public final class ConnectionErrors {

    public static RuntimeException create(java.io.IOException error, String url) {
        // This stub gives null, while Stripe's create returns a new APIConnectionException.
        return null;
    }
}
