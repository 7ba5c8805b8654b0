// Stand-in for Stripe's Logger.
package logging;

public interface Logger {
}
