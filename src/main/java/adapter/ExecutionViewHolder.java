/*
 * Caches the views of one service-execution row, found by id once at construction so each rebind
 * writes to them directly. MultiTypeAdapter's type-0 branch fills the title, status, last message
 * and sender-prefixed message, shows pointView only for unread rows, loads the category image into
 * iconView, and attaches click listeners to the chat, info, detail and category-image areas. The
 * casts assume the row layout's ids name widgets of these types; a mismatch throws
 * ClassCastException when the holder is built.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class ExecutionViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView pasNameView;
    public final TextView statusView;
    public final ImageView iconView;
    public final View pointView;
    public final RelativeLayout categoryImgLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout detailLayout;
    public final LinearLayout chatLayout;

    public ExecutionViewHolder(View parent) {
        super(parent);
        this.titleView = (TextView) parent.findViewById(R.id.txttitle);
        this.messageView = (TextView) parent.findViewById(R.id.txtmessage);
        this.pasNameView = (TextView) parent.findViewById(R.id.txtPasName);
        this.statusView = (TextView) parent.findViewById(R.id.txt_statusRequest);
        this.iconView = (ImageView) parent.findViewById(R.id.imgIcon);
        this.pointView = parent.findViewById(R.id.view_point);
        this.categoryImgLayout = (RelativeLayout) parent.findViewById(R.id.ly_category_img);
        this.infoLayout = (LinearLayout) parent.findViewById(R.id.ly_info);
        this.detailLayout = (LinearLayout) parent.findViewById(R.id.action_detailService);
        this.chatLayout = (LinearLayout) parent.findViewById(R.id.action_chatService);
    }
}
