package com.android.volley.toolbox;

/**
 * Volley's DiskBasedCache under the short name DialogUtils.newRequestQueue uses; the folder comes
 * from a supplier (k4_2 case 18: the app's cache folder).
 */
public class d_2 extends DiskBasedCache {

    public d_2(DiskBasedCache.FileSupplier rootDirectorySupplier) {
        super(rootDirectorySupplier);
    }
}
