// Stand-in for a parcelable model class, built by ParcelCreator case 14.
package media;

import android.net.Uri;
import android.os.Bundle;

public class MediaRecord {

    public MediaRecord(String a, String b, int c, long d, Bundle e, Uri f) {
    }
}
