// Stand-in for Compose UI's AndroidComposeView removeAndroidView listener (decompiled u).
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class u_2 implements Function0<Unit> {

    public u_2(int kind, Object first, Object second) {
    }

    public Unit invoke() {
        return null;
    }
}
