// Stand-in for Stripe's ModelJsonParser of a customer payment source (decompiled k3): i = parse.
package app.wallet.parcel;

public interface k3_2 {

    mg.h_2 i(org.json.JSONObject json) throws org.json.JSONException;
}
