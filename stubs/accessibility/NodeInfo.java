// Stand-in for AndroidX core's AccessibilityNodeInfoCompat, as the merged dispatcher names it
// (app/callbacks/Dispatcher getPlaceholder): a wrapper over the platform node info.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {

    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
