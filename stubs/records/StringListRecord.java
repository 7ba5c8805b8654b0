// Stand-in for a Play services parcelable model class that the parcel creators build.
package records;

import java.util.ArrayList;

public class StringListRecord {

    public StringListRecord(String a, ArrayList b) {
    }
}
