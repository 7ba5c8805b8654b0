// Stand-in for Play services Wallet's request builder (app.wallet.parcel.RequestBuilder): takes
// the request JSON and builds the request.
package app.wallet.parcel;

import requests.Request;

public final class RequestBuilder {
    public String source;

    public final RequestBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public final Request build() {
        return new Request(source);
    }
}
