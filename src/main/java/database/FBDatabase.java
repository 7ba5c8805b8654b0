package database;

import android.content.Context;

import app.billing.stripe.EphemeralKeyCallback;
import app.billing.stripe.EphemeralKeyResponseListener;
import app.billing.stripe.StripeKeyCallback;
import app.billing.stripe.StripeKeyResponseListener;
import app.billing.stripe.TokenAuthRequest;
import app.dialog.DialogUtils;

import com.bumptech.glide.d_2;

/**
 * Loads the card-payment (Stripe) keys of the signed-in client for a paying screen: the
 * publishable key (GET /stripe/llave, content.value) goes to onStripeKeyResult and the
 * customer's ephemeral key (GET /stripe/llave_efimera, content) to onKeyResult. Both requests
 * carry the session token (TokenAuthRequest); a failed one reports an error to the same callback.
 */
public final class FBDatabase {

    public static final String PATH_STRIPE_KEY = "/stripe/llave";
    public static final String PATH_EPHEMERAL_KEY = "/stripe/llave_efimera";

    private FBDatabase() {
    }

    public static <T extends StripeKeyCallback & EphemeralKeyCallback> void attach(Context context, T callback) {
        StripeKeyResponseListener keyListener = new StripeKeyResponseListener(callback);
        EphemeralKeyResponseListener ephemeralListener = new EphemeralKeyResponseListener(callback);
        String base = d_2.h(context);
        DialogUtils.sendOnOwnQueue(context, new TokenAuthRequest(base.concat(PATH_STRIPE_KEY), keyListener, keyListener, context, 0));
        DialogUtils.sendOnOwnQueue(context, new TokenAuthRequest(base.concat(PATH_EPHEMERAL_KEY), ephemeralListener, ephemeralListener, context, 1));
    }
}
