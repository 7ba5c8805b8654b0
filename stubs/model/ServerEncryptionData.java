// Stand-in for Stripe's NextActionData.SdkData.Use3DS2.DirectoryServerEncryption.
package model;

/**
 * The constructor drops every argument, unlike Stripe's class, which keeps them.
 */
public class ServerEncryptionData {

    public ServerEncryptionData(String directoryServerId, String dsCertificateData, String keyId, java.util.List rootCertsData) {
    }
}
