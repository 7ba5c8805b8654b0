/*
 * A one-argument function that returns its argument unchanged; the shared INSTANCE lets callers
 * reuse one object instead of allocating.
 */
package app.ui2;

import funcs.Func1;

import lambdas.BaseLambda;

public final class IdentityFunction extends BaseLambda implements Func1 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        return value;
    }
}
