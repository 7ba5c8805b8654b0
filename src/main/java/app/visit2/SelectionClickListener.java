/*
 * Handles a tap on a visit row so that only one row stays selected. It checks that row, flags its
 * item, turns the button held by the adapter green and enables it, clears the flag on items with
 * another detail id, and refreshes the list.
 */
package app.visit2;

import android.view.View;
import android.widget.Button;

import app.ui.ServiceListAdapter;
import com.taldazo.app.Model.Notify.ObjV;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import java.util.List;

public final class SelectionClickListener implements View.OnClickListener {
    public final int mode;
    public final ServiceListAdapter adapter;
    public final VisitViewHolder holder;
    public final ObjV item;

    public SelectionClickListener(ServiceListAdapter serviceListAdapter, VisitViewHolder visitViewHolder, ObjV objV, int mode) {
        this.mode = mode;
        this.adapter = serviceListAdapter;
        this.holder = visitViewHolder;
        this.item = objV;
    }

    @Override
    public void onClick(View view) {
        // Marca este elemento como seleccionado, habilita el botón y desmarca los demás
        holder.radioButton.setChecked(true);
        item.setSelection(Boolean.TRUE);
        Button button = (Button) adapter.extra;
        button.setBackground(c_2.r(ServiceListAdapter.secondVisitContext, R.drawable.btn_radius_green));
        button.setEnabled(true);
        // Items that share the tapped item's detail id keep their flag, including the tapped item
        // itself.
        for (ObjV other : (List<ObjV>) adapter.payload) {
            if (other.getDetalleid() != item.getDetalleid()) {
                other.setSelection(Boolean.FALSE);
            }
        }
        // Rebinds all rows so their views can reflect the cleared flags.
        adapter.notifyDataSetChanged();
    }
}
