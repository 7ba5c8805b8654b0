// Stand-in for a Play services parcelable model class that the parcel creators build.
package app.parcel3;

import android.os.Parcelable;

public class ManyStringRecord {

    public static final Parcelable.Creator<ManyStringRecord> CREATOR = null;

    public ManyStringRecord(String a, String b, String c, String d, String e, String f, String g, String h, String i, boolean j, String k) {
    }
}
