// Stand-in for the Facebook SDK's FetchedAppSettings as in-app purchase tracking reads it.
package settings;

public class FetchedSettings {

    public final boolean featureEnabled;

    public FetchedSettings(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
    }
}
