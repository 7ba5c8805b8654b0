// Stand-in for Stripe's PaymentSheetViewModel (its args' mode).
package sheetstate;

public class CheckoutViewModel extends sheet.SheetViewModel {

    public Args args;

    public static class Args {

        public Object mode;
    }
}
