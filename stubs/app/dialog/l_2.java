// Stand-in for Stripe's BankAccountJsonParser (decompiled app.dialog.l): m = parse.
package app.dialog;

public final class l_2 {

    public static Object m(org.json.JSONObject json) {
        return null;
    }
}
