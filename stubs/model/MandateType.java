// Stand-in for Stripe's MandateDataParams.Type.Online.
package model;

public class MandateType {

    public static MandateType DEFAULT;
}
