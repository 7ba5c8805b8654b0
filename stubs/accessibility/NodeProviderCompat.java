// Stand-in for AndroidX core's AccessibilityNodeProviderCompat wrapper (pre-API-26 form): a
// platform AccessibilityNodeProvider that keeps the host object which answers for its nodes.
package accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderCompat extends AccessibilityNodeProvider {

    public final Object host;

    public NodeProviderCompat(Object host) {
        this.host = host;
    }
}
