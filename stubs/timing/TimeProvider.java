// Stand-in for a Stripe / Play services clock interface (no members called).
package timing;

public interface TimeProvider {
}
