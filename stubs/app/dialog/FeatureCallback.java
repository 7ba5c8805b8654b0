// Stand-in for the Facebook SDK's FeatureManager.Callback (decompiled into app.dialog): told
// whether a feature is enabled.
package app.dialog;

public interface FeatureCallback {

    void logConfig(boolean enabled);
}
