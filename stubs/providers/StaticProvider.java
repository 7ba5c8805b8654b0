// Stand-in for a Stripe provider of a fixed value.
package providers;

public class StaticProvider implements di.Supplier {

    public StaticProvider() {
    }

    @Override
    public Object get() {
        return null;
    }
}
