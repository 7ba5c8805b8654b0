/*
 * Shows proformas in a RecyclerView, filling each PreformHolder row from one PreformModel. The
 * status string picks the header drawable and the action label. The service-name row is shown only
 * when the adapter was built with ProformaClientCallbacks. The billing and cash sections follow
 * the model's Boolean flags, and a null flag counts as false. Row taps go to a MultiClickListener
 * built with this adapter and the holder.
 */
package app.ui;

import app.callbacks.MultiClickListener;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityUtils;

import com.taldazo.app.Model.PreformModel;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.List;

import app.category.ProformaClientCallbacks;
import app.category.ProformaListCallbacks;
import app.payment2.NumberFormatter;
import common.InflateHelper;
import androidx.core.content.res.ResourcesCompat;

/**
 * The list and context are static. The most recently constructed adapter replaces them for every
 * instance; the context is let go when its activity is destroyed.
 */
public final class PreformListAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind for the font and the header drawable. It is null after the owning
     * activity is destroyed, until another adapter is constructed.
     */
    public static Context context;
    public static List preforms = null;
    /**
     * Both constructors store their callback here, so ProformaListCallbacks and
     * ProformaClientCallbacks must each be assignable to PreformClickListener.
     */
    public final PreformClickListener clickListener;
    /**
     * True only for the ProformaClientCallbacks constructor, and it turns on the service-name row.
     */
    public boolean showServiceDetails;

    public PreformListAdapter(FragmentActivity activity, List items, ProformaListCallbacks listener) {
        this.showServiceDetails = false;
        preforms = items;
        context = activity;
        releaseOnDestroy(activity);
        this.clickListener = listener;
    }

    /**
     * Once the activity is destroyed, the static context lets it go if it still holds it.
     */
    private static void releaseOnDestroy(final FragmentActivity activity) {
        ActivityUtils.whenDestroyed(activity, () -> {
            if (PreformListAdapter.context == activity) {
                PreformListAdapter.context = null;
            }
        });
    }

    /**
     * Overload resolution on the listener's static type decides which constructor runs. This one
     * differs only in enabling service details.
     */
    public PreformListAdapter(FragmentActivity activity, List items, ProformaClientCallbacks listener) {
        this.showServiceDetails = false;
        preforms = items;
        context = activity;
        releaseOnDestroy(activity);
        this.clickListener = listener;
        this.showServiceDetails = true;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows instead of throwing.
        int count = 0;
        if (preforms != null && preforms.size() > 0) {
            count = preforms.size();
        }
        return count;
    }

    @Override
    public final long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PreformHolder holder = (PreformHolder) viewHolder;
        // Indexes the static list, which is the one installed by the most recently constructed
        // adapter.
        PreformModel preform = (PreformModel) preforms.get(position);

        View groupLayout = holder.groupLayout;
        String status = preform.getStatus().getValue();
        // Yellow is the fallback. Exact, case-sensitive matches on "ACEPTADA", "RECHAZADA" and
        // "VENCIDA" switch the header to green, red and black; any other status stays yellow.
        int resId = R.drawable.card_middle_top_yellow;
        if (status.equals("ACEPTADA")) {
            resId = R.drawable.card_middle_top_green;
        } else if (status.equals("RECHAZADA")) {
            resId = R.drawable.card_middle_top_red;
        } else if (status.equals("VENCIDA")) {
            resId = R.drawable.card_middle_top_black;
        }
        groupLayout.setBackground(com.bumptech.glide.c_2.r(context, resId));

        // The label comes from l4_2.W0 applied to the lower-cased status. The same expression is
        // compared with "Vencida" and "Pendiente" further down.
        String statusLabel = l4_2.W0(preform.getStatus().getValue().toLowerCase());
        TextView groupText = holder.groupText;
        groupText.setText(statusLabel);
        // One font lookup per bind is shared by the status label, the service name and the action
        // text.
        Typeface typeface = ResourcesCompat.getFont(context, R.font.font_bariol_regular);
        groupText.setTypeface(typeface);

        View serviceNameLayout = holder.serviceNameLayout;
        if (this.showServiceDetails) {
            // Visibility depends only on the service name. The name text and the arrow icon are
            // written only when getServicio() is non-null.
            serviceNameLayout.setVisibility(preform.getNombre_servicio() != null ? View.VISIBLE : View.GONE);
            if (preform.getServicio() != null) {
                String nombreServicio = preform.getNombre_servicio() != null ? preform.getNombre_servicio() : "";
                TextView serviceName = holder.serviceName;
                serviceName.setText(nombreServicio);
                holder.arrowButton.setImageResource(R.mipmap.ic_arrow_right);
                serviceName.setTypeface(typeface);
            }
        } else {
            serviceNameLayout.setVisibility(View.GONE);
        }
        // IVA is added to the total before formatting: a total of 10 and IVA of 1.2 are summed to
        // 11.2, passed to NumberFormatter.formatTwoDecimals, and the result is shown after "$ ".
        String totalEfectivo = "$ " + NumberFormatter.formatTwoDecimals(preform.getTotal() + preform.getIva());
        holder.totalIvaText.setText(totalEfectivo);
        String prefermValue = "# " + preform.getPreformid();
        holder.prefermValueText.setText(prefermValue);

        // The text is "Volver a solicitar" for an expired proforma whose getVolver_solicitar() is
        // true, and "Pendiente de aprobación" for a pending one. Every other case, including a
        // null re-request flag, shows "Ver detalle".
        String statusText = l4_2.W0(preform.getStatus().getValue().toLowerCase()).equals("Vencida") && preform.getVolver_solicitar() != null && preform.getVolver_solicitar()
                ? "Volver a solicitar"
                : l4_2.W0(preform.getStatus().getValue().toLowerCase()).equals("Pendiente")
                ? "Pendiente de aprobación"
                : "Ver detalle";
        TextView statusTextView = holder.statusText;
        statusTextView.setText(statusText);
        statusTextView.setTypeface(typeface);

        View itemView = holder.itemView;
        // A new listener is attached on every bind, so each tap refers to the holder as it is
        // currently bound.
        itemView.setOnClickListener(new MultiClickListener(4, this, holder));

        // The billing row's visibility is changed only when c_2.E(context) returns true; otherwise
        // it is left as it was.
        if (com.bumptech.glide.c_2.E(context)) {
            int visibility = (preform.getObjeto_facturacion() != null && preform.getObjeto_facturacion())
                    ? View.VISIBLE
                    : View.GONE;
            holder.billingLayout.setVisibility(visibility);
        }

        // When getCondatos() is true and a detalle exists, the name and CI/RUC are shown on two
        // lines. When getCondatos() is false or null, "Consumidor final" is shown. With condatos
        // true but no detalle, or with no billing object at all, the text is not written.
        if (preform.getFacturacionObj() != null) {
            CharSequence facturacion;
            if (preform.getFacturacionObj().getCondatos() != null && preform.getFacturacionObj().getCondatos()) {
                if (preform.getFacturacionObj().getDetalle() != null) {
                    String nombre = preform.getFacturacionObj().getDetalle().getNombre() != null
                            ? preform.getFacturacionObj().getDetalle().getNombre()
                            : "";
                    String identificacion = preform.getFacturacionObj().getDetalle().getIdentificacion() != null
                            ? preform.getFacturacionObj().getDetalle().getIdentificacion()
                            : "";
                    // A null name or identification is replaced by "" so the HTML never contains
                    // "null". The "<br>" tag puts the CI/RUC on its own line.
                    facturacion = Html.fromHtml("" + nombre + "<br>CI/RUC: " + identificacion);
                    holder.billingText.setText(facturacion);
                }
            } else {
                facturacion = "Consumidor final";
                holder.billingText.setText(facturacion);
            }
        }

        // A null getEfectivo() hides the cash row the same way as false.
        int efectivoVisibility = (preform.getEfectivo() != null && preform.getEfectivo())
                ? View.VISIBLE
                : View.GONE;
        holder.cashLayout.setVisibility(efectivoVisibility);
        holder.cashText.setText("Efectivo");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = InflateHelper.inflate(parent, R.layout.row_item_preform, parent, false);
        return new PreformHolder(view);
    }
}
