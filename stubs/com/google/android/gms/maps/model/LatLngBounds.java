// Stand-in for the Maps SDK's LatLngBounds, built by DispatchingCreator case 23.
package com.google.android.gms.maps.model;

import android.os.Parcelable;

public class LatLngBounds {

    public static final Parcelable.Creator<LatLngBounds> CREATOR = null;

    public LatLngBounds(LatLng a, LatLng b) {
    }
}
