package tracking;

import android.content.Context;
import android.os.Bundle;

import app.dialog.SessionTracker;

import eventfactory.EventLoggerCompanion;

import events.EventLoggerImpl;

import safety.CrashGuard;

/**
 * Facebook app events of the request flow (fb_mobile_initiated_checkout when the confirm screen
 * opens, fb_mobile_purchase when an order is placed). The logger keeps the events; nothing is
 * sent.
 */
public final class EventTracker {

    /** The application context, set by init. */
    public static Context appContext;

    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * Logs one service event: the service JSON as fb_content, its id, the message as
     * fb_description, and the total (in USD) as the value to sum.
     */
    public static void logServiceEvent(Context context, String action, String contentJson, String contentId, String message, double totalPrice) {
        init(context);
        Bundle params = new Bundle();
        params.putString("fb_content", contentJson);
        params.putString("fb_content_type", "product");
        params.putString("fb_content_id", contentId);
        params.putString("fb_currency", "USD");
        params.putString("fb_description", message);
        EventLoggerImpl loggerImpl = EventLoggerCompanion.newLogger(context).loggerImpl;
        // A logger that failed once is skipped, as the SDK's crash shield does
        if (!CrashGuard.isObjectCrashing(loggerImpl)) {
            try {
                loggerImpl.logEvent(action, totalPrice, params, false, SessionTracker.getCurrentSessionId());
            } catch (Throwable e) {
                CrashGuard.handleThrowable(loggerImpl, e);
            }
        }
    }
}
