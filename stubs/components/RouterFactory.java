// Stand-in for the generated factory of Stripe's address element view model (ten providers).
package components;

public class RouterFactory implements di.Supplier {

    public RouterFactory(inject.Provider a, inject.Provider b, inject.Provider c, inject.Provider d, inject.Provider e, inject.Provider f, inject.Provider g, inject.Provider h, inject.Provider i, inject.Provider j) {
    }

    @Override
    public Object get() {
        return null;
    }
}
