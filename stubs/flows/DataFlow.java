// Stand-in for a Stripe flow of form data.
package flows;

public class DataFlow {
}
