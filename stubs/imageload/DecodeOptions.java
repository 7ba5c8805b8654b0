// Stand-in for Glide's Options (named decode options).
package imageload;

import java.util.HashMap;
import java.util.Map;

public class DecodeOptions {

    public final Map<String, Object> values = new HashMap<>();

    /**
     * Unset gives null, not Glide's default.
     */
    public Object get(String name) {
        return values.get(name);
    }

    public DecodeOptions set(String name, Object value) {
        values.put(name, value);
        return this;
    }
}
