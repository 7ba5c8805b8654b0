package app.base;

import android.content.Context;
import android.os.Bundle;

import analytics.AnalyticsActivity;

/**
 * Base class of the app's screens: an AppCompat activity with the analytics and map-marker
 * helpers of AnalyticsActivity.
 */
public abstract class GeocodeCallback extends AnalyticsActivity {
    // The screen itself, for the helpers that are handed the screen as a Context
    public Context context = this;
    // Firebase Cloud Messaging token of this device once fetched ("" until then)
    public String deviceToken = "";
    // Dynamic link the screen was opened with, as the bundle IntentResolver opens (k4_2 case 28)
    public Bundle deepLinkData;
    // Call-to-action of a login/guest reply, passed on to the next screen as extras
    public Bundle deepLinkBundle;
    // Call-to-action of a register reply (RegisterResponseHandler)
    public Bundle savedBundle;
}
