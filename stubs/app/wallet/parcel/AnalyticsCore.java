// Stand-in for the measurement SDK's service client (decompiled zzjm) as a posted task uses it:
// userProperty is the bound measurement service (null while none is bound), getLogger() its
// logger, setUserProperty(service, token, property) hands a user property to the service, and
// afterServiceCall() counts the finished call (the SDK then schedules the idle disconnect).
package app.wallet.parcel;

import android.util.Log;

public class AnalyticsCore {

    public UserProperty userProperty;
    public final Logger logger = new Logger();
    public int serviceCalls;

    public Logger getLogger() {
        return logger;
    }

    public void setUserProperty(UserProperty service, AccountToken token, ConditionalUserProperty property) {
        service.received.add(property);
        service.tokens.add(token);
    }

    public void afterServiceCall() {
        serviceCalls++;
    }

    /** The logger's channels; errorChannel logs at error level under the SDK's tag. */
    public static class Logger {
        public final Channel errorChannel = new Channel(Log.ERROR);
    }

    public static class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
