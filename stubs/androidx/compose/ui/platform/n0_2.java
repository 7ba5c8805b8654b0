// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its short name (f = LocalView).
package androidx.compose.ui.platform;

import composition.LocalValue;

public final class n0_2 {
    public static LocalValue f;
}
