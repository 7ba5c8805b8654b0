// Stand-in for Stripe's Logger.Real.
package logging;

public class RealLogger {

    public void info(String message) {
    }

    public void error(String message, Throwable error) {
    }
}
