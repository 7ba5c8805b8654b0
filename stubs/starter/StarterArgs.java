// Stand-in for Stripe's address element StarterArgs.
package starter;

public class StarterArgs {
}
