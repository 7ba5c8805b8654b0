// Stand-in for Stripe's result launcher interface (launch = deliver a result or start a flow).
package launch;

public interface Launcher {

    void launch(Object input);
}
