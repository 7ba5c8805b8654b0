// Stand-in for a parcelable model class, built by DispatchingCreator case 14,
// SwitchingParcelCreator case 5, TypedParcelCreator case 17.
package app.holder;

import android.content.Intent;

public class IntentHolder {

    public IntentHolder(Intent a) {
    }
}
