/*
 * Records a component with its kind: the PaymentComponent constructor sets variant 0 and the
 * ApplicationComponent constructor sets variant 1. Nothing here assigns state, so it starts null.
 */
package app.checkout;

import components.PaymentComponent;
import state.InitialState;
import viewmodel.Holder;

public final class ModelHolder implements Holder {
    public InitialState state;
    // 0 for a PaymentComponent, 1 for an ApplicationComponent.
    public int variant;
    public final Object component;

    public ModelHolder(int variant, Object component) {
        this.variant = variant;
        this.component = component;
    }

    public ModelHolder(PaymentComponent component) {
        this(0, component);
    }

    public ModelHolder(ApplicationComponent component) {
        this(1, component);
    }
}
