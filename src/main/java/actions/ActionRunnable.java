package actions;

import org.json.JSONArray;

import app.callback.CallbackDispatcher;
import app.coupon.CouponResultHandler;
import app.sheet.CouponSheet;

import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;

/**
 * Work posted from a click, chosen by kind.
 * 6: ServicesConfirmacionActivity coupon entry ("input_code_btn" / "code_promotional_btn"): logs
 * the button, then opens CouponSheet for the chosen address, service, answers (adicionales),
 * turn and day; its result comes back through CallbackDispatcher.applyCuponResult. The coupon is
 * priced for a turn, so without one the screen asks for it first.
 */
public final class ActionRunnable implements Runnable {
    public final Object host;
    public final String eventLabel;
    public final String eventAction;
    public final int kind;

    public ActionRunnable(Object host, String eventLabel, String eventAction, int kind) {
        this.host = host;
        this.eventLabel = eventLabel;
        this.eventAction = eventAction;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                ServicesConfirmacionActivity activity = (ServicesConfirmacionActivity) this.host;
                activity.logScreen(activity.buildAnalyticsBundle("cupon", "", false), eventLabel, eventAction);
                if (activity.selectedTurn == null) {
                    activity.showError("Para continuar debes seleccionar el horario de tu servicio.");
                    return;
                }
                String adicionales = new JSONArray(ServicesConfirmacionActivity.buildFormOptions(activity.serviceGroup, false)).toString();
                CouponSheet sheet = new CouponSheet(activity.selectedAddress, activity.serviceGroup, adicionales,
                        activity.selectedTurn, activity.selectedDate, activity.serviceName, activity.subcategoryName,
                        new CallbackDispatcher(22, new CouponResultHandler(activity)));
                sheet.q(activity.getSupportFragmentManager(), "CouponSheet");
                return;
            }
            default:
                throw new IllegalArgumentException("unknown action kind " + this.kind);
        }
    }
}
