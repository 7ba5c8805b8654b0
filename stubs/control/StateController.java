// Stand-in for a Stripe internal's state controller interface (no members called).
package control;

public interface StateController {
}
