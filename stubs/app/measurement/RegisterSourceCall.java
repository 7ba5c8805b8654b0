// Stand-in for the suspend lambda of AndroidX MeasurementManagerFutures.registerSourceAsync.
package app.measurement;

import android.net.Uri;
import android.view.InputEvent;

public class RegisterSourceCall {

    public RegisterSourceCall(Object owner, Uri attributionSource, InputEvent event, Object continuation) {
    }
}
