// Stands for the library's sync owner (its stored data, its events flow).
package kj;

public class SyncContext {
    public Object storedData;
    public gm.h_2 events;
}
