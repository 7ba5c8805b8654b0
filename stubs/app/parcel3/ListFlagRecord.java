// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import java.util.ArrayList;

public class ListFlagRecord {

    public ListFlagRecord(ArrayList a, boolean b, boolean c, int d) {
    }
}
