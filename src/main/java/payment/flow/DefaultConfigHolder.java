/*
 * Builds one shared default LauncherConfig when the class loads, from a fresh ChallengeUiStyle
 * wrapped in a UiCustomizationParcel. DEFAULT exposes it; other instances can hold any config.
 */
package payment.flow;

public final class DefaultConfigHolder {
    public static final DefaultConfigHolder DEFAULT;
    public final LauncherConfig config;

    static {
        uicustom.ChallengeUiStyle uiCustomization = new uicustom.ChallengeUiStyle();
        UiCustomizationParcel uiParcel = new UiCustomizationParcel(uiCustomization);
        LauncherConfig configHolderVar = new LauncherConfig(5, uiParcel);
        DEFAULT = new DefaultConfigHolder(configHolderVar);
    }

    public DefaultConfigHolder(LauncherConfig config) {
        this.config = config;
    }
}
