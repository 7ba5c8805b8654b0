// Stand-in for Stripe's BaseSheetActivity (decompiled uj.o): n = its view model, whose r =
// handleBackPressed.
package uj;

public class o_2 {

    public ViewModel n() {
        return null;
    }

    public static class ViewModel {

        public void r() {
        }
    }
}
