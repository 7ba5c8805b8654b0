// Stand-in for the Facebook SDK's Model (on-device rules model) built from named weight tensors;
// KEY_MAPPING renames the file's weight keys to the model's.
package model;

import java.util.HashMap;
import java.util.Map;

public class RuleModel {

    public static final HashMap KEY_MAPPING = new HashMap();

    public final Map weights;

    public RuleModel(Map weights) {
        if (weights == null || weights.isEmpty()) {
            throw new IllegalArgumentException("No weights");
        }
        this.weights = weights;
    }
}
