// Stand-in for a Play services parcelable model class that the parcel creators build.
package records;

import app.parcel.ClientIntentInfo;
import requests.CallbackRequest;

public class OptionTripleRecord {

    public OptionTripleRecord(int a, ClientIntentInfo b, CallbackRequest c) {
    }
}
