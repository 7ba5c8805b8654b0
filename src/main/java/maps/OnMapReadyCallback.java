package maps;

import app.util.AppStateHolder;

import com.google.android.gms.maps.internal.IOnMapReadyCallback;

/**
 * A screen that shows a map: the map fragment hands over its delegate once the map is ready,
 * and it reaches the screen wrapped in the app's map holder (AppStateHolder kind 11), the
 * GoogleMap of the code.
 */
public interface OnMapReadyCallback extends IOnMapReadyCallback {

    void onMapReady(AppStateHolder googleMap);

    @Override
    default void onMapReady(bb.e_2 delegate) {
        onMapReady(new AppStateHolder(delegate));
    }
}
