// Stand-in for the Maps SDK's CameraPosition, built by DispatchingCreator case 22.
package com.google.android.gms.maps.model;

import android.os.Parcelable;

public class CameraPosition {

    public static final Parcelable.Creator<CameraPosition> CREATOR = null;

    public CameraPosition(LatLng a, float b, float c, float d) {
    }
}
