// Stand-in for a Play services parcelable model class that the parcel creators build.
package com.google.android.gms.maps.model;

import android.os.Parcelable;

public class CameraPosition {

    public static final Parcelable.Creator<CameraPosition> CREATOR = null;

    public CameraPosition(LatLng a, float b, float c, float d) {
    }
}
