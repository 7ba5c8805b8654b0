// Stand-in for the datatransport SQLiteEventStore.Function under the name the clean-up callback
// implements; the same as DbFunction.
package eventstore;

public interface DatabaseFunction extends DbFunction {
}
