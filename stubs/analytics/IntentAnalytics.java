// Stand-in for a Stripe analytics holder (its request factory and executor).
package analytics;

public class IntentAnalytics {

    public Object eventFactory;
    public Object executor;
}
