// Stand-in for a generated Stripe checkout factory over six providers.
package wiring;

public class MultiProvider implements di.Supplier {

    public MultiProvider(inject.Provider a, inject.Provider b, inject.Provider c, inject.Provider d, inject.Provider e, inject.Provider f, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
