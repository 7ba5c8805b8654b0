// Stand-in for a parcelable model class, built by ParcelCreator case 0.
package app.parcel3;

import java.util.ArrayList;

public class ListFlagRecord {

    public ListFlagRecord(ArrayList a, boolean b, boolean c, int d) {
    }
}
