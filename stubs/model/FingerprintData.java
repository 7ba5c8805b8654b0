// Stand-in for Stripe's NextActionData.SdkData.Use3DS2.
package model;

/**
 * The constructor drops every argument, unlike Stripe's class, which keeps them.
 */
public class FingerprintData extends AuthenticationData {

    public FingerprintData(String source, String serverName, String transactionId, ServerEncryptionData serverEncryption, String threeDS2IntentId, String publishableKey) {
    }
}
