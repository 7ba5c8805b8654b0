package x6;

import org.json.JSONObject;

/**
 * JSON reply listener under its short name: e receives the server's reply (app/util/AppStateHolder
 * kind 7, the coupon reply).
 */
public interface r_2 {

    void e(JSONObject response);
}
