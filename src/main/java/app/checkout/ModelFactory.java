/*
 * Each call to create returns a new Handle in mode 0 over the stored component. It casts the
 * component to PaymentComponent when variant is 0 and to ApplicationComponent otherwise. The typed
 * constructors set variant. The two-argument constructor relies on the caller to pair variant with
 * the matching component type, otherwise the cast fails.
 */
package app.checkout;

import components.PaymentComponent;
import handles.Handle;
import viewmodel.Factory;

/** Creates a {@link Handle} for its component. */
public final class ModelFactory implements Factory {
    // 0 for a PaymentComponent, 1 for an ApplicationComponent.
    public int variant;
    public final Object component;

    public ModelFactory(int variant, Object component) {
        this.variant = variant;
        this.component = component;
    }

    public final Handle create() {
        int variant = this.variant;
        Object component = this.component;
        switch (variant) {
            case 0:
                return new Handle((PaymentComponent) component, 0);
            default:
                return new Handle((ApplicationComponent) component, 0);
        }
    }

    public ModelFactory(PaymentComponent component) {
        this(0, component);
    }

    public ModelFactory(ApplicationComponent component) {
        this(1, component);
    }
}
