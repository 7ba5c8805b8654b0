// Stand-in for the measurement SDK's service holder (decompiled z3, zzfr) as the merged holder
// uses it: x = its SharedPreferences, l = its config flags, c = its logger.
package app.wallet.parcel;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class z3_2 {

    public final SharedPreferences preferences;
    public final Config config = new Config();
    public final Logger logger = new Logger();

    public z3_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences x() {
        return preferences;
    }

    public Config l() {
        return config;
    }

    public Logger c() {
        return logger;
    }

    /** Flag values: a flag set for the app id, else its default. */
    public static class Config {

        public final Map<String, Boolean> overrides = new HashMap<>();

        public boolean x(String appId, eb.w_2 flag) {
            Boolean value = overrides.get(flag.name);
            return value != null ? value : flag.defaultValue;
        }
    }

    /** The logger's levels; F is the error level. */
    public static class Logger {

        public final Level F = new Level(Log.ERROR);
    }

    public static class Level {

        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void c(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void d(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
