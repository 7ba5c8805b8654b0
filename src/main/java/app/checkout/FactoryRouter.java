/*
 * Creates a new object from component.self on each get: selector 0 gives a ModelFactory, 1 a
 * ModelHolder and any other value a DelegatingFactory. The casts pick the PaymentComponent
 * constructors, so each result has variant 0. In ComponentRouter the meanings of 0 and 1 are
 * swapped.
 */
package app.checkout;

import components.PaymentComponent;
import inject.Provider;

public final class FactoryRouter implements Provider {
    // Selects which object this factory creates.
    public final int selector;
    public final PaymentComponent component;

    public FactoryRouter(PaymentComponent component, int selector) {
        this.selector = selector;
        this.component = component;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        PaymentComponent component = this.component;
        switch (selector) {
            case 0:
                return new ModelFactory((PaymentComponent) component.self);
            case 1:
                return new ModelHolder((PaymentComponent) component.self);
            default:
                return new DelegatingFactory((PaymentComponent) component.self);
        }
    }
}
