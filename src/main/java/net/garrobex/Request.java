/*
 * An immutable request built from a CardData holder. It copies the url, method and body, builds
 * its headers from the holder's HeadersBuilder, and uses itself as the tag when none is given.
 */
package net.garrobex;

import holders.CardData;

import shared.HeadersBuilder;

public final class Request {
    public volatile CachedValue cached;
    public final AppGlobals url;
    public final String method;
    public final ProfileInfo headers;
    public final okhttp3.RequestBody body;
    public final Object tag;

    public Request(CardData cardData) {
        this.url = (AppGlobals) cardData.url;
        this.method = (String) cardData.method;
        HeadersBuilder headersBuilder = (HeadersBuilder) cardData.headers;
        // getClass() throws NullPointerException when the headers builder is null, before any
        // ProfileInfo is built.
        headersBuilder.getClass();
        this.headers = new ProfileInfo(headersBuilder);
        this.body = (okhttp3.RequestBody) cardData.body;
        Object obj = cardData.tag;
        // When no tag is given the request is its own tag, so tag is never null.
        this.tag = obj != null ? obj : this;
    }

    public final String header(String str) {
        return this.headers.lookup(str);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Request{method=").append(this.method).append(", url=").append(this.url).append(", tag=");
        Object tag = this.tag;
        // A self tag prints as null, so toString does not call itself again through the tag.
        builder.append(tag == this ? null : tag);
        builder.append('}');
        return builder.toString();
    }
}
