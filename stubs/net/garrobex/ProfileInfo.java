// Stand-in for OkHttp's Headers (built from its builder; lookup = get).
package net.garrobex;

import shared.HeadersBuilder;

public final class ProfileInfo {

    public ProfileInfo(HeadersBuilder builder) {
    }

    public String lookup(String name) {
        return null;
    }
}
