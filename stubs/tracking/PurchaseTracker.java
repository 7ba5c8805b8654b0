// Stand-in for the Facebook SDK's InAppPurchaseActivityLifecycleTracker: started once.
package tracking;

public final class PurchaseTracker {

    public static final PurchaseTracker INSTANCE = new PurchaseTracker();

    public static boolean started;

    private PurchaseTracker() {
    }
}
