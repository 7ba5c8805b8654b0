// Stand-in for a generated Stripe factory over a config module.
package app.support;

public class ConfigSupplier implements di.Supplier {

    public ConfigSupplier(int kind, Object module) {
    }

    @Override
    public Object get() {
        return null;
    }
}
