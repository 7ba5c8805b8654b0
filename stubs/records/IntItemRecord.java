// Stand-in for a Play services parcelable model class that the parcel creators build.
package records;

import requests.AccountRequest;

public class IntItemRecord {

    public IntItemRecord(int a, AccountRequest b) {
    }
}
