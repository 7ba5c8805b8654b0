// Stand-in for a Play services parcelable model class that the parcel creators build.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public class GoogleMapOptions {

    public GoogleMapOptions(byte a, byte b, int c, CameraPosition d, byte e, byte f, byte g, byte h, byte i, byte j, byte k, byte l, byte m, Float n, Float o, LatLngBounds p, byte q, Integer r, String s) {
    }
}
