package com.taldazo.app.Model;

import java.util.function.Function;

// Extracts the grouping key: 0 takes a DetailPreform's tag, any other value a PreformGroup's id.
public final class KeyExtractor implements Function {
    public final int type;

    public KeyExtractor(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object o) {
        // The element's class must match type; otherwise the cast throws ClassCastException.
        switch (type) {
            case 0:
                return ((DetailPreform) o).getTag();
            default:
                return ((PreformGroup) o).getGroupId();
        }
    }
}
