// Stands for kotlin.collections.EmptyMap under a short name (A = INSTANCE).
package hl;

import java.util.Map;

public final class s_2 {
    public static final Map<Object, Object> A = java.util.Collections.emptyMap();
}
