// Stand-in for a Play services parcelable model class that the parcel creators build.
package media;

import android.net.Uri;
import android.os.Bundle;

public class MediaRecord {

    public MediaRecord(String a, String b, int c, long d, Bundle e, Uri f) {
    }
}
