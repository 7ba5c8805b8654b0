// Stand-in for Stripe's NextActionData.SdkData.Use3DS1.
package model;

public class RedirectData extends AuthenticationData {

    public RedirectData(String url) {
    }
}
