// Stand-in for a Stripe lambda over the publishable key (kind 1).
package wiring;

public class KeyProvider implements di.Supplier {

    public KeyProvider(String key, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
