/*
 * Routes a click on one area of an execution row to the Dispatcher held in the owning adapter's
 * extra field, using the position captured when the row was bound. Type codes 0 and 1 open the
 * chat for that position; 2 and any other code open the service detail.
 */
package adapter;

import app.callbacks.Dispatcher;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    public final int type;
    public final MultiTypeAdapter adapter;
    public final int position;

    public RowClickListener(MultiTypeAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int t = type;
        int p = position;
        MultiTypeAdapter owner = adapter;
        switch (t) {
            case 0:
                ((Dispatcher) owner.extra).openChat(p);
                return;
            case 1:
                ((Dispatcher) owner.extra).openChat(p);
                return;
            case 2:
                ((Dispatcher) owner.extra).openServiceDetail(p);
                return;
            default:
                ((Dispatcher) owner.extra).openServiceDetail(p);
                return;
        }
    }
}
