// Stand-in for Stripe's StripeIntent.NextActionData.SdkData (3DS authentication data).
package model;

public abstract class AuthenticationData implements api.ApiModel {
}
