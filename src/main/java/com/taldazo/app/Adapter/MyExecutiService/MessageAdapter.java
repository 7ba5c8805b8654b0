/*
 * Binds chat messages from a Firebase list into rows and lays out each message by its sender. A
 * message whose sender id equals currentUserId is aligned to the end, with a white bubble, the
 * label "Tú" and a read icon. Other messages are aligned to the start, with the other user's name
 * and a colored bubble. Binding an unread message from the other user writes isRead = true under
 * chatId/<snapshot key>, so showing the chat marks incoming messages as read. The data-change and
 * error hooks only log.
 */
package com.taldazo.app.Adapter.MyExecutiService;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.payment2.DateUtils;
import app.ui.MessageHolder;

import com.taldazo.app.Model.CoreData.ChatMessageFB;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.firebase.ui.database.FirebaseRecyclerAdapter;

import common.InflateHelper;

import database.ChildSnapshot;
import database.DatabaseReference;
import database.DatabaseSnapshot;

import app.logging.ErrorLogger;

import observable.ListHolder;
import observable.ObservableList;
import observable.ObservableListBase;

import app.util.ActivityUtils;

public class MessageAdapter extends FirebaseRecyclerAdapter<ChatMessageFB, MessageHolder> {

    public final Context context;
    /**
     * Compared with each message's sender id to pick the side; a message with a null sender id
     * throws at that comparison.
     */
    public final String currentUserId;
    public final String otherUserName;
    /**
     * Root path of the message nodes whose isRead flag is updated.
     */
    public final String chatId;
    /**
     * Kept so that binding can look up a row's snapshot key by its position.
     */
    public final ListHolder options;


    public MessageAdapter(ListHolder options, Context context, String
            currentUserId, String otherUserName, String chatId) {

        super(options);

        this.context = context;
        this.currentUserId = currentUserId;
        this.options = options;
        this.otherUserName = otherUserName;
        this.chatId = chatId;
    }

    @Override
    public final void f() {
        Log.e("ONDATA CHANGE", "DATAAA");
    }

    @Override
    public final void g(RecyclerView.ViewHolder viewHolder, Object item) {
        MessageHolder holder = (MessageHolder) viewHolder;
        ChatMessageFB model = (ChatMessageFB) item;

        holder.messageText.setText(model.getMessageText());
        // Holders are never recycled, so the alignment and colors set for one sender cannot carry
        // over into a row of the other sender.
        holder.setIsRecyclable(false);

        // The time is first formatted with DateUtils.DATE_TIME_PATTERN, and that text is then
        // turned into a relative label.
        String messageTimeFormat = (String) DateFormat.format(DateUtils.DATE_TIME_PATTERN, model
                .getMessageTime());
        String messageTime = DateUtils.getRelativeTime(1, messageTimeFormat);


        holder.timeText.setText(messageTime);


        if (model.getMessageUserId().equals(currentUserId)) {

            holder.timeLayout.setGravity(Gravity.END);
            holder.borderLayout.setGravity(Gravity.END);

            holder.userText.setText("Tú");
            holder.userLayout.setGravity(Gravity.END);
            holder.timeText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            holder.messageText.setBackground(c_2.r(context,
                    R.drawable.bubble_rounded_white));
            holder.messageText.setTextColor(c_2.m
                    (context, R.color.colorPrimaryDark));

            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.timeLayout.setGravity(Gravity.START);
            holder.borderLayout.setGravity(Gravity.START);

            holder.userText.setText(this.otherUserName);
            holder.userLayout.setGravity(Gravity.START);
            holder.timeText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            holder.messageText.setBackground(c_2.r(context, R.drawable.bubble_rounded));
            holder.messageText.setTextColor(c_2.m
                    (context, R.color.md_white_1000));

            // The adapter position indexes the snapshot list, so the key matches the bound row
            // only while the list and the adapter are in step.
            int pos = holder.getAdapterPosition();

            // Only unread incoming messages are written; the current user's own messages are never
            // marked here.
            if (!model.getRead()) {
                ObservableList snapshots = options.list;
                String mPostKey = ((ChildSnapshot) ((ObservableList) snapshots).items.get(pos)).getKey();
                Log.e("Error-r", "keyClie " + mPostKey);
                DatabaseReference messageRef = ActivityUtils.getDatabase().getReference(this.chatId)
                        .child(mPostKey);
                messageRef.child("isRead").setValue(Boolean.TRUE);
                messageRef.sync();
            }
        }

        holder.messageText.setLinkTextColor(c_2.m
                (context, R.color.colorPrimaryDark));

        // Set for both sides even though the icon is hidden on incoming rows; a failure here is
        // logged under "Error-rqq" instead of stopping the bind.
        try {
            holder.imageView.setImageDrawable(model.getRead() ? c_2.r(context,
                    R.drawable.ic_msg_view) : c_2.r(context,
                    R.drawable.ic_msg_no_view));
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder(""), "Error-rqq");
        }


    }

    @Override
    public final void a(DatabaseSnapshot databaseError) {
        super.a(databaseError);
        Log.e("ONERROR CHANGE", databaseError.toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int vt) {
        View v = InflateHelper.inflateView(parent, R.layout.row_messages, parent, false);
        return new MessageHolder(v);
    }

}
