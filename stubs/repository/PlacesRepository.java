// Stand-in for Stripe's DefaultPlacesClientProxy over the Places client.
package repository;

public class PlacesRepository {

    public PlacesRepository(com.google.android.libraries.places.api.net.PlacesClient client) {
    }
}
