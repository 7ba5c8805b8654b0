// Stand-in for javax.inject.Provider under the name the Stripe checkout graph imports; the same
// interface as fl.a_2 (which the other generated components use).
package inject;

public interface Provider extends fl.a_2 {
}
