// Stand-in for a Play services parcelable model class that the parcel creators build.
package media;

import android.net.Uri;
import java.util.ArrayList;

public class UriListRecord {

    public UriListRecord(Uri a, Uri b, ArrayList c) {
    }
}
