package events;

/**
 * Turns a child snapshot of a followed list into the item shown (FirebaseUI's SnapshotParser).
 */
public interface SnapshotMapper {
    Object load(Object snapshot);
}
