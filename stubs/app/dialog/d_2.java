// Stand-in for Stripe's StripeJsonUtils (decompiled app.dialog.d): s = optString.
package app.dialog;

public final class d_2 {

    public static String s(String field, org.json.JSONObject json) {
        return null;
    }
}
