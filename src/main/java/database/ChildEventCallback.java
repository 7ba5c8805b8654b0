package database;

/**
 * Marks a list that follows the children of a query (observable.ObservableList). Its child events
 * reach it through sync.ChildRegistration, which keeps its items in order and notifies it.
 */
public interface ChildEventCallback {
}
