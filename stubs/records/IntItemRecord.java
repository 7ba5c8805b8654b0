// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 7.
package records;

import requests.AccountRequest;

public class IntItemRecord {

    public IntItemRecord(int a, AccountRequest b) {
    }
}
