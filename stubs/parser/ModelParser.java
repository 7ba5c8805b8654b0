// Stand-in for Stripe's ModelJsonParser (here the next action's SDK data parser).
package parser;

import org.json.JSONException;
import org.json.JSONObject;

public interface ModelParser {

    api.ApiModel parseAuthentication(JSONObject json) throws JSONException;
}
