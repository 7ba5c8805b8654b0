// Stand-in for a parcelable model class, built by DispatchingCreator case 14,
// SwitchingParcelCreator case 5, TypedParcelCreator case 17.
package payload;

import android.app.PendingIntent;

public class IntentHolder {

    public IntentHolder(PendingIntent a) {
    }
}
