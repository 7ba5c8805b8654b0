// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 25.
package app.parcel3;

import android.os.Parcelable;
import java.util.ArrayList;

public class ListRecord {

    public static final Parcelable.Creator<ListRecord> CREATOR = null;

    public ListRecord(ArrayList a) {
    }
}
