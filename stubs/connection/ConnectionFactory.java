// Stand-in for Stripe's ConnectionFactory.Default.
package connection;

public class ConnectionFactory {
}
