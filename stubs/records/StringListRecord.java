// Stand-in for a parcelable model class, built by SwitchingParcelCreator case 6.
package records;

import java.util.ArrayList;

public class StringListRecord {

    public StringListRecord(String a, ArrayList b) {
    }
}
