/*
 * Logs one analytics event for a SyroVan group shown in SyroVanActivity, run as a Runnable. Mode 0
 * logs select_item with the activity's subcategoriaId and titulo as the list id and name, plus one
 * item built by buildItemBundle. Any other mode logs view_item with the activity's total price as
 * the value in USD and the same item.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.SyroVan.SyroVan;

import analytics.AnalyticsActivity;

public final class ServiceItemAnalyticsTask implements Runnable {
    public final int mode;
    public final SyroVanActivity activity;
    public final SyroVan group;

    public ServiceItemAnalyticsTask(SyroVanActivity activity, SyroVan group, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.group = group;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Bundle selectItemParams = new Bundle();
                selectItemParams.putString("item_list_id", "" + this.activity.subcategoriaId);
                selectItemParams.putString("item_list_name", "" + this.activity.titulo);
                selectItemParams.putParcelableArray("items", new Parcelable[]{SyroVanActivity.buildItemBundle(this.group, this.activity.titulo, this.activity.position)});
                AnalyticsActivity.logScreenEvent(this.activity.activity, "select_item", selectItemParams);

                // A formatted base price that is not a plain number makes parseDouble throw out of
                // run.
                double precioBase = Double.parseDouble(SyroVanActivity.formatPrice(this.group.getPrecio_base()));
                if (this.group.getServicioid() != null) {
                    this.group.getServicioid();
                }
                if (this.group.getDescripcion() != null) {
                    this.group.getDescripcion();
                }
                break;
            default:
                Bundle viewItemParams = new Bundle();
                // The total is turned into a String and parsed back to a double, so a non-numeric
                // string form throws here.
                viewItemParams.putDouble("value", Double.parseDouble(String.valueOf(this.activity.calculateTotalPrice())));
                viewItemParams.putString("currency", "USD");
                viewItemParams.putParcelableArray("items", new Parcelable[]{SyroVanActivity.buildItemBundle(this.group, this.activity.titulo, this.activity.position)});
                AnalyticsActivity.logScreenEvent(this.activity.activity, "view_item", viewItemParams);
                break;
        }
    }
}
