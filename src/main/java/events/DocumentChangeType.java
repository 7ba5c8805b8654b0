package events;

/**
 * What happened to one child of a followed list (FirebaseUI's ChangeEventType).
 */
public enum DocumentChangeType {
    ADDED,
    CHANGED,
    REMOVED,
    MOVED
}
