// Stand-in for a parcelable model class, built by ParcelCreator case 16.
package media;

import android.os.Parcelable;

public class TitleRecord {

    public static final Parcelable.Creator<TitleRecord> CREATOR = null;

    public TitleRecord(String a) {
    }
}
