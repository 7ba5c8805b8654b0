// Stand-in for Stripe's PaymentSheetContract.Args.
package config;

public class SheetArgs {
}
