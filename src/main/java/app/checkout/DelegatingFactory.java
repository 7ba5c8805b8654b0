/*
 * Records which component kind it was built for, with the typed constructors setting variant.
 * ComponentRouter and FactoryRouter create it. Nothing here assigns model or flow, so both start
 * null.
 */
package app.checkout;

import components.PaymentComponent;
import flows.DataFlow;
import models.Model;

public final class DelegatingFactory implements Delegate {
    public Model model;
    public DataFlow flow;
    // 0 for a PaymentComponent, 1 for an ApplicationComponent.
    public int variant;
    public final Object component;

    public DelegatingFactory(int variant, Object component) {
        this.variant = variant;
        this.component = component;
    }

    public DelegatingFactory(PaymentComponent component) {
        this(0, component);
    }

    public DelegatingFactory(ApplicationComponent component) {
        this(1, component);
    }
}
