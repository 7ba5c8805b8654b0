// Stands for the library's sync owner (its stored data).
package kj;

public class SyncContext {
    public Object storedData;
}
