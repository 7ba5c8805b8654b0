/*
 * Binds a service's historic reports to a RecyclerView in one of two modes fixed at construction.
 * viewType 0 loads each ImagenRepHistoric's image from its path. Any other value shows each
 * TipoRepHistoric's type, date, description, a nested list of its reasons and a button for its
 * images. The same viewType chooses the holder built in onCreateViewHolder and the casts in
 * onBindViewHolder, so every item must be the mode's model class. Taps go to MultiClickListener,
 * kind 5 for an image and kind 6 for a report's images button.
 */
package app.velvibex.adapters;

import android.content.Context;
import android.text.Html;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MultiClickListener;

import adapter.MultiItemAdapter;

import com.taldazo.app.Model.MyServices.Historic.ImagenRepHistoric;
import com.taldazo.app.Model.MyServices.Historic.MotivoRepHistoric;
import com.taldazo.app.Model.MyServices.Historic.TipoRepHistoric;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;

import imaging.ImageLoader;
import imaging.ImageRequest;

import java.util.List;

public final class ReportHistoricAdapter extends RecyclerView.Adapter {

    public final FragmentManager fragmentManager;

    /**
     * Applies to the whole adapter, not per item; getItemViewType is not overridden, so
     * RecyclerView's own type argument is ignored.
     */
    public final int viewType;

    public final List items;

    public final Context context;

    public ReportHistoricAdapter(Context context, List items, FragmentManager fragmentManager, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same way: a null or empty list gives 0, and otherwise the list size
        // is returned.
        switch (this.viewType) {
            case 0:
                return this.items != null && this.items.size() > 0 ? this.items.size() : 0;

            default:
                return this.items != null && this.items.size() > 0 ? this.items.size() : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        switch (this.viewType) {
            case 0:
                ReportImageViewHolder reportImageViewHolder = (ReportImageViewHolder) holder;
                // Marks the image holder as not recyclable, so a late image load cannot land on a
                // row now showing another item.
                reportImageViewHolder.setIsRecyclable(false);
                // Any failure while reading the item or starting the load is printed, and the row
                // keeps its current content.
                try {

                    ImagenRepHistoric imagenRepHistoric = (ImagenRepHistoric) items.get(i);

                    ImageRequest imageRequest = ImageLoader.getInstance().load(imagenRepHistoric.getRuta());
                    imageRequest.fitToTarget = true;
                    imageRequest.prepare();
                    imageRequest.placeholder(R.mipmap.defaultcategoria);
                    // The placeholder shows until the image at getRuta() arrives.
                    imageRequest.into(reportImageViewHolder.imageReport, null);
                    reportImageViewHolder.itemView.setOnClickListener(new MultiClickListener(5, ReportHistoricAdapter.this, imagenRepHistoric));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
                TipoRepHistoric tipoRepHistoric = (TipoRepHistoric) items.get(i);
                reportViewHolder.typeText.setText(l4_2.W0(tipoRepHistoric.getTypereport().toLowerCase()));
                reportViewHolder.dateText.setText(tipoRepHistoric.getFecha());
                // Puts a black bold "Descripción:" label above the text. For a description "Fuga"
                // the HTML is "<pre><font
                // color='#000000'><b>Descripción:</b></font><br>Fuga</pre>".
                String descripcion ="<pre><font color='#000000'>"+"<b>Descripción:</b>"+"</font><br>"+tipoRepHistoric.getDescripcion()+"</pre>";
                reportViewHolder.descriptionText.setText(Html.fromHtml(descripcion));

                // getMotivos must not return null, since isEmpty is called on it directly.
                if(!tipoRepHistoric.getMotivos().isEmpty()){

                    List<MotivoRepHistoric> motivos = tipoRepHistoric.getMotivos();
                    MultiItemAdapter multiItemAdapter = new MultiItemAdapter(context,motivos,1);
                    RecyclerView recyclerView = reportViewHolder.reasonList;
                    recyclerView.setHasFixedSize(true);
                    // Each bind gives the nested list a new vertical layout manager and a new
                    // MultiItemAdapter over this report's reasons.
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                    recyclerView.setAdapter(multiItemAdapter);

                } else {
                    // Clears the nested adapter, so a reused row does not keep the previous
                    // report's reasons.
                    reportViewHolder.reasonList.setAdapter(null);
                }
                // A new listener is made on each bind so the button acts on the report now bound
                // to the row.
                MultiClickListener multiClickListener = new MultiClickListener(6, ReportHistoricAdapter.this, tipoRepHistoric);
                reportViewHolder.viewImagesButton.setOnClickListener(multiClickListener);

                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Chooses the row layout from the adapter's mode, not from the type argument i.
        switch (this.viewType) {
            case 0:
                return new ReportImageViewHolder(common.InflateHelper.inflate(viewGroup, R.layout.row_imagenes_report_historic, viewGroup, false));
            default:
                return new ReportViewHolder(common.InflateHelper.inflate(viewGroup, R.layout.row_report_historic, viewGroup, false));
        }

    }
}
