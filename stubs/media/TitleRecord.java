// Stand-in for a Play services parcelable model class that the parcel creators build.
package media;

import android.os.Parcelable;

public class TitleRecord {

    public static final Parcelable.Creator<TitleRecord> CREATOR = null;

    public TitleRecord(String a) {
    }
}
