package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.Model.SyroVan.SyroVanContent;

import adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner listener that reconfigures SyroVanActivity for the chosen group. The spinner
 * position indexes groups directly, so the spinner entries and groups must be in the same order.
 */
public final class SyroVanSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SyroVanActivity activity;
    public final List groups;
    public final SyroVanContent content;

    public SyroVanSelectionListener(SyroVanActivity activity,
                                          List groups,
                                          SyroVanContent content) {
        this.activity = activity;
        this.groups = groups;
        this.content = content;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        try {
            // A position outside groups, or a null servicioid unboxed into int on the next line,
            // throws here. The outer catch swallows it, so the screen stays as it was.
            SyroVan group = (SyroVan) groups.get(position);
            int servicioid = group.getServicioid();
            SyroVanActivity activity = this.activity;

            // Reset UI and display properties for the selected service group
            try {
                // For servicioid -84 the form is emptied: a new empty adapter, no formularios,
                // hasServices false and price "$ 0.0". Any other id binds the group.
                if (servicioid == -84) {
                    activity.adapter = new MultiTypeAdapter(activity.activity, new ArrayList(), 4);
                    activity.rvFormularioGroup.setAdapter(activity.adapter);
                    activity.formularios = new ArrayList();
                    activity.hasServices = false;
                    activity.lblPrice.setText("$ 0.0");
                    activity.lblConditionServices.setVisibility(View.GONE);
                } else {
                    List<SyroVan> servicios = content.getServicios();
                    // The services list is logged (view_item_list, as the list branch does) from
                    // postHandler rather than inline. The flag changes and bindService below do
                    // not wait for it.
                    SyroVanActivity.postHandler.post(new SyroVanItemsUpdater(activity, servicios, 1));
                    activity.hasServices = true;
                    activity.lblConditionServices.setVisibility(View.VISIBLE);
                    activity.bindService(group, position);
                }
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
