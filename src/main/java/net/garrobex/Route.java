/*
 * A value naming an address, a proxy and a socket address, with equality and hashing over all
 * three.
 */
package net.garrobex;

import okhttp3.Address;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    /**
     * Only address and socket address are checked for null; proxy is stored as given.
     */
    public Route(Address address, Proxy proxy, InetSocketAddress inetSocketAddress) {
        if (address == null) {
            throw new NullPointerException("address == null");
        }
        if (inetSocketAddress == null) {
            throw new NullPointerException("inetSocketAddress == null");
        }
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = inetSocketAddress;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (route.address.equals(this.address) && route.proxy.equals(this.proxy) && route.socketAddress.equals(this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // This expands to ((17*31 + address) * 31 + proxy) * 31 + socketAddress, because 527
        // equals 17*31.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }

    public final String toString() {
        // Only the socket address appears in the text form.
        return "Route{" + this.socketAddress + "}";
    }
}
