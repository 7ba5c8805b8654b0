// Stand-in for AndroidX core's AccessibilityNodeProviderCompat wrapper for API 26 and later
// (adds extra-data support over the older form).
package accessibility;

public class NodeProviderApi26 extends NodeProviderCompat {

    public NodeProviderApi26(Object host) {
        super(host);
    }
}
