// Stand-in for Stripe's StripeConnection over an HttpURLConnection (response).
package network;

public class ConnectionResponse {

    public ConnectionResponse(java.net.HttpURLConnection connection) {
    }

    public Object response() {
        return null;
    }
}
