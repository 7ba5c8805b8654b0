// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 8.
package records;

import app.parcel.ClientIntentInfo;
import requests.CallbackRequest;

public class OptionTripleRecord {

    public OptionTripleRecord(int a, ClientIntentInfo b, CallbackRequest c) {
    }
}
