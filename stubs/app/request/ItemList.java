// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.request;

import java.util.ArrayList;

public class ItemList {

    public ItemList(int a, ArrayList b) {
    }
}
