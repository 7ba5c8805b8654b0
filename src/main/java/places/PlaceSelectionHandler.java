package places;

import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

/**
 * Listener of the search box on the confirm-location map. It holds no screen, so a pick or an
 * error is only logged; the full-screen search (request code 1) is what moves the map.
 */
public final class PlaceSelectionHandler implements PlaceSelectionListener {

    @Override
    public final void onPlaceSelected(Place place) {
        Log.i("Place", "Place: " + place.getName() + ", " + place.getId());
    }

    @Override
    public final void onError(Status status) {
        Log.i("Place", "An error occurred: " + status);
    }
}
