// Stand-in for the Facebook SDK's AppEventsLogger: the logger of one context, whose events go
// through loggerImpl (kept in memory, nothing sent); companion makes loggers.
package events;

import android.content.Context;

import eventfactory.EventLoggerCompanion;

public final class EventLogger {

    public static final EventLoggerCompanion companion = new EventLoggerCompanion();

    public final EventLoggerImpl loggerImpl;

    public EventLogger(Context context) {
        this.loggerImpl = new EventLoggerImpl(context == null ? null : context.getClass().getName());
    }
}
