// Stand-in for the R8 outline that the parcel creators call to read one set entry: readInto
// gives the next index.
package helper;

import android.os.Parcel;

import java.util.Set;

public final class InflateHelper {

    public static int readInto(Parcel parcel, Set set, int index, int step) {
        return index + step;
    }
}
