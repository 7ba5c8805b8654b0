// Stand-in for a parcelable model class, built by ParcelCreator case 15.
package media;

import android.net.Uri;
import java.util.ArrayList;

public class UriListRecord {

    public UriListRecord(Uri a, Uri b, ArrayList c) {
    }
}
