// Stand-in for a Stripe lambda over a context handler.
package wiring;

public class Wrapper implements di.Supplier {

    public Wrapper(Object source, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
