// Stand-in for Stripe's Logger interface.
package log;

public interface LogSink {

    void info(String message);

    void error(String message, Throwable throwable);
}
