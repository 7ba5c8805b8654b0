// Stand-in for the suspend lambda of AndroidX MeasurementManagerFutures.registerTriggerAsync.
package app.measurement;

import android.net.Uri;

public class RegisterTriggerCall {

    public RegisterTriggerCall(Object owner, Uri trigger, Object continuation) {
    }
}
