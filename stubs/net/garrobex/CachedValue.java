// Stand-in for OkHttp's CacheControl.
package net.garrobex;

public final class CachedValue {
}
