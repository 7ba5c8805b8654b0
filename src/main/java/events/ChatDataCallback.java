package events;

import database.ChildSnapshot;
import database.DatabaseSnapshot;

/**
 * Listener of a followed list (observable.ObservableList; FirebaseUI's ChangeEventListener): each
 * child change with its new and old position, the end of a batch of changes, and an error. The
 * list reports through onChange and onCancelled, which reach onDocumentChange and onComplete.
 */
public interface ChatDataCallback {

    void onDocumentChange(DocumentChangeType changeType, Object snapshot, int newIndex, int oldIndex);

    void onDataChanged();

    void onComplete(Object error);

    default void onChange(DocumentChangeType changeType, ChildSnapshot snapshot, int newIndex, int oldIndex) {
        onDocumentChange(changeType, snapshot, newIndex, oldIndex);
    }

    default void onCancelled(DatabaseSnapshot error) {
        onComplete(error);
    }
}
