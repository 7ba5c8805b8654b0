// Stand-in for a generated Stripe runtime factory over seven providers.
package graph;

public class Wiring implements di.Supplier {

    public Wiring(inject.Provider a, inject.Provider b, inject.Provider c, inject.Provider d, inject.Provider e, inject.Provider f, inject.Provider g) {
    }

    @Override
    public Object get() {
        // Null here, unlike a generated factory, which gives its instance.
        return null;
    }

    public static Wiring create(inject.Provider a, inject.Provider b, inject.Provider c, inject.Provider d, inject.Provider e, inject.Provider f, inject.Provider g) {
        // Null here; generated factories return a new instance.
        return null;
    }
}
