// Stand-in for a generated Stripe checkout factory over one provider (kind selects what it builds).
package wiring;

public class ProviderWrapper implements di.Supplier {

    public ProviderWrapper(inject.Provider source, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
