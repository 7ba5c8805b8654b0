// Stand-in for Stripe's AnalyticsRequestExecutor.
package network;

public interface AnalyticsExecutor {

    void execute(Object request);
}
