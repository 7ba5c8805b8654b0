// Stands for the library's shared window-insets callbacks (APPLY_PADDING).
package shared;

import functions.Callback3;

public final class InsetsCallbacks {
    public static Callback3 APPLY_PADDING;
}
