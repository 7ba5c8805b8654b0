// Stand-in for Stripe's FraudDetectionData (timestamp, guid, muid, sid).
package fraud;

public class FraudSignals {

    public FraudSignals(long timestamp, String guid, String muid, String sid) {
    }
}
