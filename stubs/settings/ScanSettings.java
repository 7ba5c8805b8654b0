// Stand-in for Play services' LastLocationRequest, built by DispatchingCreator case 18.
package settings;

import geo.PlaceRequestData;

public class ScanSettings {

    public ScanSettings(long a, int b, boolean c, String d, PlaceRequestData e) {
    }
}
