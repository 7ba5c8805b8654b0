// Stand-in for a parcelable model class, built by TypedParcelCreator case 21.
package attribution;

import android.os.Parcelable;

public class AttributionEntry {

    public static final Parcelable.Creator<AttributionEntry> CREATOR = null;
}
