// Stand-in for Stripe's CollectBankAccountActivity: C its Financial Connections proxy.
package com.stripe.android.payments.bankaccount.ui;

import android.app.Activity;

public class CollectBankAccountActivity extends Activity {

    public static int E;
    public dj.c_2 C;
}
