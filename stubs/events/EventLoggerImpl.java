// Stand-in for the Facebook SDK's AppEventsLoggerImpl: logs app events. Nothing is sent: each
// event is kept in memory (LOGGED, oldest first), written to the log, and printable.
package events;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class EventLoggerImpl {

    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Double valueToSum;
        public final Bundle parameters;
        public final boolean implicit;
        public final UUID sessionId;

        public LoggedEvent(String name, Double valueToSum, Bundle parameters, boolean implicit, UUID sessionId) {
            this.name = name;
            this.valueToSum = valueToSum;
            this.parameters = parameters == null ? new Bundle() : new Bundle(parameters);
            this.implicit = implicit;
            this.sessionId = sessionId;
        }

        @Override
        public String toString() {
            StringBuilder text = new StringBuilder(this.name);
            if (this.valueToSum != null) {
                text.append(" valor=").append(this.valueToSum);
            }
            for (String key : this.parameters.keySet()) {
                text.append(' ').append(key).append('=').append(this.parameters.get(key));
            }
            return text.toString();
        }
    }

    /** Every event logged in this process, oldest first. */
    public static final List<LoggedEvent> LOGGED = new ArrayList<>();

    public final String contextName;

    public EventLoggerImpl(String contextName) {
        this.contextName = contextName;
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters, boolean isImplicitlyLogged, UUID currentSessionId) {
        keep(new LoggedEvent(eventName, valueToSum, parameters, isImplicitlyLogged, currentSessionId));
    }

    public void logEvent(Bundle parameters, String eventName) {
        keep(new LoggedEvent(eventName, null, parameters, false, null));
    }

    public static synchronized void keep(LoggedEvent event) {
        LOGGED.add(event);
        Log.i("AppEvents", event.toString());
    }

    /** The names of the events logged so far, oldest first. */
    public static synchronized List<String> names() {
        List<String> names = new ArrayList<>();
        for (LoggedEvent event : LOGGED) {
            names.add(event.name);
        }
        return names;
    }

    /** All logged events, one a line. */
    public static synchronized String print() {
        StringBuilder text = new StringBuilder();
        for (LoggedEvent event : LOGGED) {
            text.append(event).append('\n');
        }
        return text.toString();
    }
}
