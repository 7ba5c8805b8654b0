// Stand-in for the datatransport CCT backend factory (the class a backend registry entry names).
package com.google.android.datatransport.cct;

public class CctBackendFactory {

    public CctBackendFactory() {
    }
}
