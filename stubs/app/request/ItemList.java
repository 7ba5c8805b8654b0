// Stand-in for Play services' TelemetryData, built by TypedParcelCreator case 22.
package app.request;

import java.util.ArrayList;

public class ItemList {

    public ItemList(int a, ArrayList b) {
    }
}
