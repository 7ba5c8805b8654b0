/*
 * Logs one of two e-commerce analytics events, and the constructor used decides which. The (tax,
 * transactionId, Boolean) form sets type 0, which logs purchase with the activity's total, coupon,
 * tax and transaction id. The (tax, Bundle, transactionId) form logs remove_from_cart for the
 * given item bundle. extra holds the Boolean or the Bundle to match, and run casts it by type.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import analytics.AnalyticsActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;

// ============================================================================
// RUNNABLE PARA ANALYTICS DE COMPRA
// ============================================================================

public final class PurchaseEventRunnable implements Runnable {

    public final ServicesConfirmacionActivity activity;
    public final int eventType;
    public final String transactionId;
    public final Object extra;
    public final double tax;

    public PurchaseEventRunnable(ServicesConfirmacionActivity activity, double tax, Bundle extra, String transactionId) {
        // Type 1 sends the caller's bundle as the item and uses tax as the event value.
        this.eventType = 1;
        this.activity = activity;
        this.tax = tax;
        this.extra = extra;
        this.transactionId = transactionId;
    }
    public PurchaseEventRunnable(ServicesConfirmacionActivity activity, double tax, String transactionId, Boolean showDialog) {
        // Type 0 keeps the Boolean in extra; run unboxes it but does not use the result.
        this.eventType = 0;
        this.activity = activity;
        this.tax = tax;
        this.transactionId = transactionId;
        this.extra = showDialog;
    }
    @Override
    public void run() {
        switch (eventType) {
            case 0:
                Bundle bundlePurchase = new Bundle();
                bundlePurchase.putDouble("value", Double.parseDouble(SyroVanActivity.formatPrice((float) activity.totalPrice)));
                bundlePurchase.putString("currency", "USD");
                bundlePurchase.putString("coupon", ""+activity.couponWord);
                // Tax goes through the same float, formatPrice and parseDouble round trip as the
                // total.
                bundlePurchase.putDouble("tax", Double.parseDouble(SyroVanActivity.formatPrice((float) tax)));
                bundlePurchase.putString("affiliation", "");
                // A null transactionId is sent as the text "null".
                bundlePurchase.putString("transaction_id", ""+transactionId);
                activity.ecommerceBundle.putLong("quantity", 1);
                bundlePurchase.putParcelableArray("items", new Parcelable[]{activity.ecommerceBundle});
                AnalyticsActivity.logScreenEvent(activity.activity, "purchase", bundlePurchase);
                ((Boolean) extra).booleanValue();

                break;
            default:
                Bundle bundleRem = new Bundle();
                // In this mode the tax argument is sent as the event value, not the activity
                // total.
                bundleRem.putDouble("value", Double.parseDouble(SyroVanActivity.formatPrice((float) tax)));
                bundleRem.putString("currency", "USD");
                ((Bundle)extra).putLong("quantity", 1);
                // The caller's bundle gets quantity 1 written into it and is sent as the only
                // item.
                bundleRem.putParcelableArray("items", new Parcelable[]{(Bundle)extra});
                AnalyticsActivity.logScreenEvent(activity.activity, "remove_from_cart", bundleRem);
                break;
        }
    }
}
