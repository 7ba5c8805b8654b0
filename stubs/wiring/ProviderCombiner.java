// Stand-in for a generated Stripe checkout factory over five providers (create: over four).
package wiring;

public class ProviderCombiner implements di.Supplier {

    public ProviderCombiner(inject.Provider a, inject.Provider b, inject.Provider c, inject.Provider d, inject.Provider e, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }

    public static ProviderCombiner create(inject.Provider a, inject.Provider b, inject.Provider c, inject.Provider d) {
        return null;
    }
}
