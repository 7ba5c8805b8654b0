// Stand-in for a Stripe lambda that initialises Places with a key (kind 4): invoke.
package places;

import android.content.Context;

public class PlacesInit {

    public PlacesInit(int kind, Context context, String apiKey) {
    }

    public Object invoke() {
        return null;
    }
}
