// Stand-in for Stripe's FinancialConnectionsPaymentsProxy (decompiled dj.c): a = present.
package dj;

public interface c_2 {

    void a(Object publishableKey, Object clientSecret, Object stripeAccountId);
}
