// Stand-in for Stripe's PaymentSheetResult.
package results;

public class SheetResult {
}
