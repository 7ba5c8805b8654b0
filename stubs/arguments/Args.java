// Stand-in for a Stripe subcomponent's arguments.
package arguments;

public class Args {
}
