// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Parcelable;
import java.util.ArrayList;

public class ListRecord {

    public static final Parcelable.Creator<ListRecord> CREATOR = null;

    public ListRecord(ArrayList a) {
    }
}
