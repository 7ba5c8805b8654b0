/*
 * Builds and logs one e-commerce analytics event chosen by eventType, reading the total, coupon,
 * delivery day and item bundle from the confirmation activity when run executes, not when the
 * runnable is built. Type 0 logs add_shipping_info, 1 logs add_payment_info, 2 logs
 * add_to_wishlist and add_to_cart, 3 logs view_cart, and any other value logs begin_checkout. Each
 * branch first sets quantity 1 on the activity's shared ecommerceBundle and then sends that same
 * object as the only entry of the items array, so that bundle is changed in place.
 */
package app.listeners;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;

import analytics.AnalyticsActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import tracking.EventTracker;
import app.logging.ErrorLogger;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Clase que implementa todos los eventos de analytics de rutina
 */
public final class AnalyticsEventRunnable implements Runnable {
    // Contexto de la actividad para registrar eventos
    public final ServicesConfirmacionActivity activity;
    // Identificador del evento de analytics
    public final int eventType;
    /**
     * Constructor principal
     * @param activity Actividad desde donde se registran los eventos
     * @param eventType ID del evento de analytics a registrar
     */
    public AnalyticsEventRunnable(ServicesConfirmacionActivity activity, int eventType) {
        this.eventType = eventType;
        this.activity = activity;
    }

    /**
     * Ejecuta el evento de analytics según su tipo
     * Registra metadatos como precio, moneda y cupones en los eventos
     */
    @Override
    public void run() {
        // Only 0 to 3 have their own branches; any other value, negatives included, falls through
        // to begin_checkout.
        switch (eventType) {
            case 0:
                // ============================================================
                // EVENTO: add_shipping_info
                // ============================================================
                Bundle bundle2 = new Bundle();
                // The double total is narrowed to float, turned into text by
                // SyroVanActivity.formatPrice and parsed back, so value is whatever number that
                // text holds; if the text does not parse, parseDouble throws and no event is
                // logged.
                bundle2.putDouble("value", Double.parseDouble(SyroVanActivity.formatPrice((float) activity.totalPrice)));
                bundle2.putString("currency", "USD");
                // String concatenation turns a null couponWord into the text "null" rather than
                // failing.
                bundle2.putString("coupon", ""+activity.couponWord);
                // The day label "LastDay" is sent as "OTRO DIA"; any other label is upper-cased,
                // so "hoy" becomes "HOY". A null titleDay throws at equals.
                bundle2.putString("shipping_tier", activity.titleDay.equals("LastDay")?"OTRO DIA":""+activity.titleDay.toUpperCase());
                // This writes into the activity's bundle itself, so the quantity stays set for
                // every later event that reuses it.
                activity.ecommerceBundle.putLong("quantity", 1);
                bundle2.putParcelableArray("items", new Parcelable[]{activity.ecommerceBundle});
                AnalyticsActivity.logScreenEvent(activity.activity, "add_shipping_info", bundle2);
                break;
            case 1:
                // ============================================================
                // EVENTO: add_payment_info
                // ============================================================
                Bundle bundle3 = new Bundle();
                bundle3.putDouble("value", Double.parseDouble(SyroVanActivity.formatPrice((float) activity.totalPrice)));
                bundle3.putString("currency", "USD");
                bundle3.putString("coupon", ""+activity.couponWord);
                bundle3.putString("shipping_tier", activity.titleDay.equals("LastDay")?"OTRO DIA":""+activity.titleDay.toUpperCase());
                // Inside this guard the total is positive, so the second operand is false and the
                // type follows paidWithCard alone: total 12.5 with paidWithCard false gives
                // "EFECTIVO". When the total is 0 the key is left out.
                if (activity.totalPrice > 0)
                    bundle3.putString("payment_type", ((activity.paidWithCard || !(activity.totalPrice > 0)) == true) ? "TARJETA" : "EFECTIVO");
                activity.ecommerceBundle.putLong("quantity", 1);
                bundle3.putParcelableArray("items", new Parcelable[]{activity.ecommerceBundle});
                AnalyticsActivity.logScreenEvent(activity.activity, "add_payment_info", bundle3);

                // Mismos parámetros en forma de mapa; el mapa no se envía
                ServicesConfirmacionActivity context = activity.activity;
                // The fields are copied into locals here; the map below repeats the bundle's
                // parameters using the raw double total.
                BaseBundle itemBundle = activity.ecommerceBundle;
                double price = activity.totalPrice;
                String coupon = "" + activity.couponWord;
                // This keeps the raw day label; the "LastDay" mapping is applied when the map
                // entry is written.
                String shippingTier = "" + activity.titleDay;
                boolean paidWithCard = activity.paidWithCard;
                HashMap<String, Object> params = new HashMap<>();
                params.put("currency", "USD");
                params.put("value", Double.parseDouble(SyroVanActivity.formatPrice((float) price)));
                params.put("coupon", "" + coupon);
                params.put("shipping_tier", shippingTier.equals("LastDay") ? "OTRO DIA" : "" + shippingTier.toUpperCase());
                if (price > 0.0) {
                    params.put("payment_type", paidWithCard ? "TARJETA" : "EFECTIVO");
                }
                EventTracker.init(context);
                JSONArray items = new JSONArray();
                try {
                    HashMap<String, Object> item = new HashMap<>();
                    // Bundle.getString returns null for a value stored under another type, so an
                    // item_id stored as a number gives "" here, not its digits.
                    item.put("item_id", itemBundle.getString("item_id") != null ? "" + itemBundle.get("item_id") : "");
                    item.put("item_name", itemBundle.getString("item_name") != null ? itemBundle.getString("item_name") : "");
                    item.put("item_category", itemBundle.getString("item_category") != null ? itemBundle.getString("item_category") : "");
                    item.put("item_brand", itemBundle.getString("item_brand") != null ? itemBundle.getString("item_brand") : "");
                    // getDouble returns 0.0 when price holds a non-double value, so a price stored
                    // as a float is sent as 0.0, not as its value.
                    item.put("price", itemBundle.get("price") != null
                            ? Double.parseDouble(SyroVanActivity.formatPrice((float) itemBundle.getDouble("price"))) : 0.0);
                    // Turning the long into text and parsing it back yields the same number that
                    // getLong returned.
                    item.put("index", itemBundle.get("index") != null ? Long.parseLong(String.valueOf(itemBundle.getLong("index"))) : 0L);
                    // quantity was set to 1 just above, so this check passes and the item always
                    // carries quantity 1.
                    if (itemBundle.get("quantity") != null) {
                        item.put("quantity", itemBundle.get("quantity") != null
                                ? Long.parseLong(String.valueOf(itemBundle.getLong("quantity"))) : 0L);
                    }
                    items.put(new JSONObject(item));
                } catch (Exception e) {
                    // On any failure the array is replaced with an empty one, so a partly built
                    // item never reaches params.
                    items = new JSONArray();
                    ErrorLogger.log(e, new StringBuilder("rr "), "Error-trt");
                }
                params.put("items", items);
                break;
            case 2:
                // ============================================================
                // EVENTO: add_to_wishlist + add_to_cart
                // ============================================================
                Bundle bundleWish = new Bundle();
                // Wishlist and cart events carry only value, currency and the item, with no coupon
                // or shipping tier.
                bundleWish.putDouble("value", Double.parseDouble(SyroVanActivity.formatPrice((float) activity.totalPrice)));
                bundleWish.putString("currency", "USD");
                activity.ecommerceBundle.putLong("quantity", 1);
                bundleWish.putParcelableArray("items", new Parcelable[]{activity.ecommerceBundle});
                AnalyticsActivity.logScreenEvent(activity.activity, "add_to_wishlist", bundleWish);
                // The same Bundle instance is passed to both calls, so both events get identical
                // parameters.
                AnalyticsActivity.logScreenEvent(activity.activity, "add_to_cart", bundleWish);
                break;

            case 3:
                // ============================================================
                // EVENTO: view_cart
                // ============================================================
                Bundle bundleCart = new Bundle();
                bundleCart.putDouble("value", Double.parseDouble(SyroVanActivity.formatPrice((float) activity.totalPrice)));
                bundleCart.putString("currency", "USD");
                activity.ecommerceBundle.putLong("quantity", 1);
                bundleCart.putParcelableArray("items", new Parcelable[]{activity.ecommerceBundle});
                AnalyticsActivity.logScreenEvent(activity.activity, "view_cart", bundleCart);
                break;

            default:
                // ============================================================
                // EVENTO: begin_checkout
                // ============================================================
                Bundle bundle1 = new Bundle();
                // begin_checkout includes the coupon but leaves out shipping_tier and
                // payment_type.
                bundle1.putDouble("value", Double.parseDouble(SyroVanActivity.formatPrice((float) activity.totalPrice)));
                bundle1.putString("currency", "USD");
                bundle1.putString("coupon", ""+activity.couponWord);
                activity.ecommerceBundle.putLong("quantity", 1);
                bundle1.putParcelableArray("items", new Parcelable[]{activity.ecommerceBundle});
                AnalyticsActivity.logScreenEvent(activity.activity, "begin_checkout", bundle1);
                break;
        }
    }
}
