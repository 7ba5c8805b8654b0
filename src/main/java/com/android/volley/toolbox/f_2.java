package com.android.volley.toolbox;

/**
 * Volley's HurlStack (HttpURLConnection based) under the short name DialogUtils.newRequestQueue
 * builds its network with.
 */
public class f_2 extends HurlStack {

    public f_2() {
        super();
    }
}
