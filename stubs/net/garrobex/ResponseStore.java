// Stand-in for OkHttp's Cache.
package net.garrobex;

public final class ResponseStore {
}
