// Stand-in for a Play services parcelable model class that the parcel creators build.
package records;

import android.content.Intent;

public class IntentHolder {

    public IntentHolder(int a, int b, Intent c) {
    }
}
