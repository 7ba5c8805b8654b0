// Stand-in for Firebase Realtime Database's SyncTree (decompiled sd.k): l acknowledges the write
// at a path and gives the events that raises.
package sd;

import java.util.ArrayList;
import java.util.List;

public class k_2 {

    public final List<pd.h_2> acknowledged = new ArrayList<>();

    public List<Object> l(pd.h_2 path) {
        acknowledged.add(path);
        return new ArrayList<>();
    }
}
