// Stand-in for Stripe's PaymentMethodOptionsParams.USBankAccount.
package model;

public class BankAccountOptions extends MethodOptions {

    public BankAccountOptions(SetupUsage setupFutureUsage) {
    }
}
