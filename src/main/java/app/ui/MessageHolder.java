/*
 * Holds the views of one chat-message row, found once when the holder is created, so binding can
 * set the text, time, sender and image without searching the view tree again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class MessageHolder extends RecyclerView.ViewHolder {
    public final LinearLayout borderLayout;
    public final ImageView imageView;
    public final TextView messageText;
    public final LinearLayout timeLayout;
    public final TextView timeText;
    public final LinearLayout userLayout;
    public final TextView userText;

    /**
     * Each field is looked up by id in the row view, and an id missing from the inflated layout
     * leaves that field null.
     */
    public MessageHolder(View view) {
        super(view);
        this.messageText = (TextView) view.findViewById(R.id.message_text);
        this.userText = (TextView) view.findViewById(R.id.message_user);
        this.timeText = (TextView) view.findViewById(R.id.message_time);
        this.userLayout = (LinearLayout) view.findViewById(R.id.lymessage_user);
        this.borderLayout = (LinearLayout) view.findViewById(R.id.linearMessageBorder);
        this.imageView = (ImageView) view.findViewById(R.id.img_view);
        this.timeLayout = (LinearLayout) view.findViewById(R.id.linearTime);
    }
}
