// Stand-in for AndroidX privacy-sandbox ads' MeasurementManager (the suspend API that
// MeasurementClient implements).
package measurementapi;

import android.net.Uri;
import android.view.InputEvent;

public abstract class MeasurementApi {

    public abstract Object registerSource(Uri attributionSource, InputEvent inputEvent, kl.e_2 continuation);

    public abstract Object registerTrigger(Uri trigger, kl.e_2 continuation);

    public abstract Object getMeasurementApiStatus(kl.e_2 continuation);
}
