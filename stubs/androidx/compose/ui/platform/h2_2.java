// Stand-in for Compose's ViewCompositionStrategy (decompiled h2): a = installFor.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface h2_2 {

    Function0<Unit> a(a_2 view);
}
