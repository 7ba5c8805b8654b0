// Stand-in for Stripe's MandateDataParams.
package model;

public class MandateData {

    public MandateData(MandateType type) {
    }
}
