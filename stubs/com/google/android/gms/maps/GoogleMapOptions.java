// Stand-in for the Maps SDK's GoogleMapOptions, built by DispatchingCreator case 27.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public class GoogleMapOptions {

    public GoogleMapOptions(byte a, byte b, int c, CameraPosition d, byte e, byte f, byte g, byte h, byte i, byte j, byte k, byte l, byte m, Float n, Float o, LatLngBounds p, byte q, Integer r, String s) {
    }
}
