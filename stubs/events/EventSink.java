// Stand-in for a library event consumer (decompiled into events).
package events;

public interface EventSink {

    void accept(Event event);
}
