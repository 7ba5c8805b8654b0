// Stand-in for a Google Pay request as Stripe hands it over (config.RequestSource): the request's
// JSON payload.
package config;

public final class RequestSource {
    public final String json;

    public RequestSource(String json) {
        this.json = json;
    }

    public final String payload() {
        return json;
    }
}
