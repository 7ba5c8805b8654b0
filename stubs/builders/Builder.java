// Stand-in for a Stripe subcomponent builder interface.
package builders;

public interface Builder {
}
