/*
 * A zero-argument lambda that returns a label from PaymentLabels. Kinds 0 and 1 both give primary,
 * and every other kind gives secondary. invoke returns getText for every kind, and a label that is
 * not a String throws ClassCastException.
 */
package payment.flow;

public final class TextSupplier extends lambdas.ArityLambda implements functions.PressListener {
    public final int kind;
    public final PaymentLabels source;

    public TextSupplier(PaymentLabels labels, int kind) {
        super(0);
        this.kind = kind;
        this.source = labels;
    }

    public final String getText() {
        switch (this.kind) {
            case 0:
                return (String)  this.source.primary;
            case 1:
                return (String)  this.source.primary;

            default:
                return (String) this.source.secondary;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.getText();
            case 1:
                return this.getText();
            default:
                return this.getText();
        }

    }
}
