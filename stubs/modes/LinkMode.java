// Stand-in for Stripe's Link mode of a payment sheet.
package modes;

public class LinkMode {
}
