// Stand-in for the datatransport runtime's EventStore (the SQLite event store), as a type the
// store worker is built from.
package storage;

public interface EventStore {
}
