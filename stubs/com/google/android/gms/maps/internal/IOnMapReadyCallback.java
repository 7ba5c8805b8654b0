// Stand-in for the Maps SDK's IOnMapReadyCallback: what a map fragment hands its map delegate
// to once the map is ready. The app's map-ready interface (maps.OnMapReadyCallback) extends it
// and wraps the delegate in its map holder, as the SDK wraps it in a GoogleMap.
package com.google.android.gms.maps.internal;

public interface IOnMapReadyCallback {

    void onMapReady(bb.e_2 delegate);
}
