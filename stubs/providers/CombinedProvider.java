// Stand-in for a generated Stripe checkout factory over two providers (of: the default kind).
package providers;

public class CombinedProvider implements di.Supplier {

    public CombinedProvider(inject.Provider a, inject.Provider b, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }

    public static CombinedProvider of(inject.Provider a, inject.Provider b) {
        return null;
    }
}
