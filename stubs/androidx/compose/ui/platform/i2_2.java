// Stand-in for Compose's ViewCompositionStrategy_androidKt (decompiled i2): l = installForLifecycle.
package androidx.compose.ui.platform;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class i2_2 {

    public static Function0<Unit> l(a_2 view, Lifecycle lifecycle) {
        return null;
    }
}
