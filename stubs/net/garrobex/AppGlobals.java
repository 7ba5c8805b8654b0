// Stand-in for OkHttp's HttpUrl.
package net.garrobex;

public final class AppGlobals {
}
