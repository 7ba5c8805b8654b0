// Stand-in for a generated Stripe factory of the coroutine context (create).
package app.support;

public final class SupplierFactory {

    public static inject.Provider create(Object module, inject.Provider source) {
        return null;
    }
}
