// Stand-in for a Play services Wallet request (requests.Request): holds the request JSON.
package requests;

public final class Request {
    public final String json;

    public Request(String json) {
        this.json = json;
    }
}
