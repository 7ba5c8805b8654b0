/*
 * Maps a ChildSnapshot to an object by asking the snapshot to convert its value into the stored
 * class. Both constructor branches pick ChatMessageFB, whatever the int argument is.
 */
package observable;

import com.taldazo.app.Model.CoreData.ChatMessageFB;

import database.ChildSnapshot;

import events.SnapshotMapper;

public final class ChatMessageMapper implements SnapshotMapper {
    public final Class type;

    public ChatMessageMapper(int i) {
        if (i != 1) {
            type = ChatMessageFB.class;
            return;
        }
        type = ChatMessageFB.class;
    }

    @Override
    public final Object load(Object obj) {
        return ((ChildSnapshot) obj).getValue(this.type);
    }
}
