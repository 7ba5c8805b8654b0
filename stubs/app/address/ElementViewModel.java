// Stands for Stripe's AddressElementViewModel as the library code names it (navigator, coordinator).
package app.address;

public class ElementViewModel {
    public Navigator navigator;
    public Coordinator coordinator;

    public static class Navigator {
        public Object controller;
    }

    public static class Coordinator {
        public Object onDismiss;
    }
}
