/*
 * Caches the views of one proforma row for PreformListAdapter, which inflates row_item_preform and
 * fills these fields on each bind. The fields cover the colored status header, the service name
 * with its arrow, the total with IVA, the proforma number, the status action text, and the billing
 * and cash sections.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.R;

public final class PreformHolder extends RecyclerView.ViewHolder {
    public final ImageView arrowButton;
    public final TextView billingText;
    public final TextView cashText;
    public final LinearLayout billingLayout;
    public final LinearLayout cashLayout;
    public final LinearLayout groupLayout;
    public final TextView groupText;
    /**
     * Shows the proforma number, which the adapter prefixes with "# ".
     */
    public final TextView prefermValueText;
    public final TextView serviceName;
    public final LinearLayout serviceNameLayout;
    public final TextView statusText;
    public final TextView totalIvaText;

    /**
     * The lookups run once, when RecyclerView creates the holder. Every later bind reuses these
     * same references for a different item, so a bind must set every view it depends on.
     */
    public PreformHolder(View view) {
        super(view);
        this.arrowButton = (ImageView) view.findViewById(R.id.btnPreform_arrow);
        this.serviceName = (TextView) view.findViewById(R.id.service_name_menu);
        this.serviceNameLayout = (LinearLayout) view.findViewById(R.id.ly_service_name_menu);
        this.groupText = (TextView) view.findViewById(R.id.txt_group);
        this.totalIvaText = (TextView) view.findViewById(R.id.txt_total_preform_iva_value);
        this.prefermValueText = (TextView) view.findViewById(R.id.txt_preferm_value);
        this.statusText = (TextView) view.findViewById(R.id.txt_item_estado_value);
        this.cashLayout = (LinearLayout) view.findViewById(R.id.ly_efectivo);
        this.billingLayout = (LinearLayout) view.findViewById(R.id.ly_facturacion);
        this.billingText = (TextView) view.findViewById(R.id.txt_facturacion);
        this.cashText = (TextView) view.findViewById(R.id.txt_efectivo);
        this.groupLayout = (LinearLayout) view.findViewById(R.id.layout_group);
    }
}
