// Stand-in for Stripe's PaymentOptionsViewModel (decompiled fj.d1): i its saved state, T / I live
// values, E = updateSelection, F = onUserCancel.
package fj;

public class d1_2 {

    public Store i;
    public Sink I;
    public Sink T;

    public void E(Object selection) {
    }

    public void F() {
    }

    public interface Sink {

        void j(Object value);
    }

    public interface Store {

        void d(Object value, String key);
    }
}
