// Stand-in for Stripe Android's payment confirmation screen (the one confirmPayment opens for
// request 50000, e.g. for 3-D Secure). Nothing is sent: it ends at once with RESULT_OK and the
// client secret, and the outcome is decided by PaymentLauncher.handleResult.
package payment.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentAuthActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(PaymentLauncher.EXTRA_CLIENT_SECRET, getIntent().getStringExtra(PaymentLauncher.EXTRA_CLIENT_SECRET));
        setResult(RESULT_OK, result);
        finish();
    }
}
