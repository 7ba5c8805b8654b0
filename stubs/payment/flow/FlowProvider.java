// Stand-in for a generated Stripe factory over three providers (kind selects what it builds).
package payment.flow;

public class FlowProvider implements di.Supplier {

    public FlowProvider(inject.Provider a, inject.Provider b, inject.Provider c, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
