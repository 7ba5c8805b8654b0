// Stand-in for the Facebook SDK's AppEventsLogger.Companion: newLogger makes the logger of a
// context (its events are kept in memory, nothing is sent).
package eventfactory;

import android.content.Context;

import events.EventLogger;

public final class EventLoggerCompanion {

    public static EventLogger newLogger(Context context) {
        return new EventLogger(context);
    }
}
