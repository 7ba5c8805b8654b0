// Stand-in for an analytics event as the library's event sinks pass it on (decompiled into
// events): a name and its parameters.
package events;

import android.os.Bundle;

public class Event {

    public final String name;
    public final Bundle parameters;

    public Event(String name, Bundle parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
