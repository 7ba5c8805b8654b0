/*
 * Receives change and refresh events for the chat screen's messages and reflects them in the chat
 * status, the reading indicator and the message list. Per-message events update database state,
 * while the bulk refresh event redraws the adapter.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import database.ChildSnapshot;
import database.DatabaseReference;
import events.ChatDataCallback;
import events.DocumentChangeType;
import app.util.ActivityUtils;
import com.taldazo.app.Activity.Execution.ChatProvider;
import com.taldazo.app.Model.CoreData.ChatMessageFB;

/**
 * Marks incoming provider messages as read and keeps the chat scrolled to the latest message.
 */
public final class ChatSnapshotListener implements ChatDataCallback {
    public final ChatProvider provider;

    public ChatSnapshotListener(ChatProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onComplete(Object error) {
    }

    @Override
    public void onDocumentChange(DocumentChangeType changeType, Object documentSnapshot, int newIndex, int oldIndex) {
        ChildSnapshot document = (ChildSnapshot) documentSnapshot;
        ChatMessageFB message = (ChatMessageFB) document.getValue(ChatMessageFB.class);
        // Only newly added messages that carry a sender id are handled; changes, removals and
        // messages without a sender are ignored.
        if (changeType.equals(DocumentChangeType.ADDED) && message.getMessageUserId() != null) {
            // The provider id is compared as text, so provider id 42 matches a sender id of
            // exactly "42".
            if (message.getMessageUserId().equals("" + provider.providerUserId)) {
                ActivityUtils.updateChatStatus(provider.requestToken, provider.serviceDetailId, provider.userId, "" + provider.providerUserId, false);
                provider.readingLayout.setVisibility(View.GONE);
                String clientUserId = document.getKey();
                Log.e("Error-r", "keyClie " + clientUserId);
                // The snapshot key identifies the message node, so isRead is set on that one
                // message under the screen's messagesPath.
                DatabaseReference ref = ActivityUtils.getDatabase().getReference(provider.messagesPath).child(clientUserId);
                ref.child("isRead").setValue(Boolean.TRUE);
                ref.sync();
            }
        }
    }

    @Override
    public void onDataChanged() {
        Log.e("chatClient", "snapshot data changed: ");
        if (provider.dataHolder.list.itemCount() != 0) {
            provider.messageAdapter.notifyDataSetChanged();
            provider.recyclerView.scrollToPosition(provider.dataHolder.list.itemCount() - 1);
        }
    }
}
