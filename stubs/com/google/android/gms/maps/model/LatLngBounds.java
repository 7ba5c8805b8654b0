// Stand-in for a Play services parcelable model class that the parcel creators build.
package com.google.android.gms.maps.model;

import android.os.Parcelable;

public class LatLngBounds {

    public static final Parcelable.Creator<LatLngBounds> CREATOR = null;

    public LatLngBounds(LatLng a, LatLng b) {
    }
}
