// Stand-in for the Places SDK's PlacesClient. Places is a plain stand-in with no server, so the
// client offers no calls; the code only holds it.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
