// Stand-in for the datatransport SQLiteEventStore.Function: work done on a database or cursor
// inside the store.
package eventstore;

public interface DbFunction {

    Object apply(Object input);
}
