// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.holder;

import android.content.Intent;

public class IntentHolder {

    public IntentHolder(Intent a) {
    }
}
