// Stand-in for the Facebook SDK's UserSettingManager: its settings are read once they are loaded;
// automatic purchase logging is off unless the app turns it on.
package sdk;

public final class UserSettings {

    public static final UserSettings INSTANCE = new UserSettings();

    public static final Setting autoLogEnabled = new Setting("com.facebook.sdk.AutoLogAppEventsEnabled", false);

    public boolean initialized;

    private UserSettings() {
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public static final class Setting {

        public final String key;
        public boolean value;

        public Setting(String key, boolean defaultValue) {
            this.key = key;
            this.value = defaultValue;
        }

        public boolean isEnabled() {
            return value;
        }
    }
}
