// Stand-in for Stripe's DefaultGooglePayRepository as its "is ready" check reads it: its logger.
package googlepay;

import log.LogSink;

public class GooglePayChecker {

    public final LogSink logger;

    public GooglePayChecker(LogSink logger) {
        this.logger = logger;
    }
}
