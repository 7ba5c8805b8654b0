// Stand-in for Stripe's DefaultStripeNetworkClient (connection factory, logger).
package network;

public class RequestExecutor {

    public Object connectionFactory;
    public Object logger;
}
