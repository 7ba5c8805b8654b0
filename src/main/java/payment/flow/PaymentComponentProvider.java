/*
 * Holds the work context and a lazily wrapped supplier built from the Android context. The
 * constructor checks both arguments for null. FraudDataLoader later reads lazyProvider and casts
 * its value to SharedPreferences.
 */
package payment.flow;

import android.content.Context;

import checks.ArgChecks;

public final class PaymentComponentProvider implements FraudDataSource {
    public final continuations.ExecutionContext workContext;
    public final core.LazyValue lazyProvider;

    public PaymentComponentProvider(Context context, continuations.ExecutionContext coroutineContext) {
        ArgChecks.requireNotNull(context, "context");
        ArgChecks.requireNotNull(coroutineContext, "workContext");
        this.workContext = coroutineContext;
        // The supplier goes into a core.LazyValue instead of being called here.
        suppliers.ContextSupplier preferencesSupplier = new suppliers.ContextSupplier(context, 1);
        core.LazyValue lazy = new core.LazyValue(preferencesSupplier);
        this.lazyProvider = lazy;
    }

}
