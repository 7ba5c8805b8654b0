/*
 * Feeds a RecyclerView from one list, and the mode number given to the constructor decides the row
 * layout, the holder class and the model class for every row. onCreateViewHolder and
 * onBindViewHolder switch on that same number, so the holder built for a mode is the one the bind
 * step casts back. Mode 2 binds a group row and puts a second MultiItemAdapter in mode 3 inside
 * that row for the group's items. Every mode counts rows the same way: the list size, or zero for
 * a null list.
 */
package adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import additional.AdicionalHolder;
import app.billing.adapters.ConfirmationHolder;
import common.InflateHelper;
import imagecache.CacheStrategies;
import imagecache.CacheStrategy;
import imaging.ImageLoader;
import imaging.ImageRequest;
import imageoptions.BaseImageOptions;
import imageoptions.ImageOptions;
import imagescale.ScaleStrategy;
import imagescale.ScaleTransformation;
import app.payment2.NumberFormatter;
import app.preform.PreformGroupHolder;
import app.preform.PreformItemHolder;
import servicedetail.ServiceDetailHolder;
import app.velvibex.adapters.ReasonViewHolder;

import com.taldazo.app.Model.Category.ListTags;
import com.taldazo.app.Model.MyServices.Historic.MotivoRepHistoric;
import com.taldazo.app.Model.PagoEfectivo.ErrorTarjeta;
import com.taldazo.app.Model.PreformGroup;
import com.taldazo.app.Model.PreformGroupItem;
import com.taldazo.app.Model.Service.ServiceDetail;
import com.taldazo.app.Model.SyroVan.Adicionales.Adicionales;
import com.taldazo.app.Model.SyroVan.Confirmacion.ConfirmacionSucces;
import com.taldazo.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.w1_2;

import java.util.Iterator;
import java.util.List;

/**
 * One adapter instance serves one mode. Mixing model classes in a single list would fail the casts
 * in onBindViewHolder.
 */
public final class MultiItemAdapter extends RecyclerView.Adapter {
    /**
     * Mode selector. 0 card errors, 1 report reasons, 2 preform groups, 3 preform group items, 4
     * service steps, 5 additional questions, 6 confirmation image, and any other value tag rows
     * with an icon.
     */
    public final int type;
    public final Context context;
    /**
     * Raw list whose element class must match the mode. It is stored as given, so changes to it
     * show on the next count or bind.
     */
    public final List items;

    public MultiItemAdapter(Context context, List list, int type) {
        this.type = type;
        this.items = list;
        this.context = context;
    }

    /**
     * Each branch gives the same result. A null list counts as 0 and a list of 4 counts as 4, so a
     * null list never reaches onBindViewHolder.
     */
    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                List<? extends Object> list = this.items;
                if (list != null && list.size() > 0) {
                    return list.size();
                }
                return 0;
            case 1:
                List<? extends Object> list2 = this.items;
                if (list2 != null && list2.size() > 0) {
                    return list2.size();
                }
                return 0;
            case 2:
                List<? extends Object> list3 = this.items;
                if (list3 != null && list3.size() > 0) {
                    return list3.size();
                }
                return 0;
            case 3:
                List<? extends Object> list4 = this.items;
                if (list4 != null && list4.size() > 0) {
                    return list4.size();
                }
                return 0;
            case 4:
                List<? extends Object> list5 = this.items;
                if (list5 != null && list5.size() > 0) {
                    return list5.size();
                }
                return 0;
            case 5:
                List<? extends Object> list6 = this.items;
                if (list6 != null && list6.size() > 0) {
                    return list6.size();
                }
                return 0;
            case 6:
                List<? extends Object> list7 = this.items;
                if (list7 != null && list7.size() > 0) {
                    return list7.size();
                }
                return 0;
            default:
                List<? extends Object> list8 = this.items;
                if (list8 != null && list8.size() > 0) {
                    return list8.size();
                }
                return 0;
        }
    }

    /**
     * Casts the holder and the element at position to the classes of the current mode, then fills
     * the row's views.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        List<? extends Object> list = this.items;
        // Starts empty so a mode-5 row with no options shows an empty options line.
        String str = "";
        switch (this.type) {
            case 0:
                DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
                // Key and value are both parsed as HTML, so markup in them is rendered, not shown
                // as text.
                ErrorTarjeta errorTarjeta = (ErrorTarjeta) list.get(position);
                detailViewHolder.titleView.setText(Html.fromHtml(errorTarjeta.getKey()));
                Spanned fromHtml = Html.fromHtml(errorTarjeta.getValue());
                TextView textView = detailViewHolder.valueView;
                textView.setText(fromHtml);
                return;
            case 1:
                ReasonViewHolder reasonViewHolder = (ReasonViewHolder) holder;
                MotivoRepHistoric motivoRepHistoric = (MotivoRepHistoric) list.get(position);
                // The description is lower-cased before it goes to l4_2.W0, and the reason view
                // shows that call's result.
                reasonViewHolder.reasonText.setText(l4_2.W0(motivoRepHistoric.getDescripcion().toLowerCase()));
                return;
            case 2:
                PreformGroupHolder preformGroupHolder = (PreformGroupHolder) holder;
                // Any exception while binding the group is swallowed, so a bad element leaves the
                // row with whatever text was set before the failure.
                try {
                    PreformGroup preformGroup = (PreformGroup) list.get(position);
                    preformGroupHolder.groupTitle.setText("" + preformGroup.getPreformGroup().getItem_value());
                    preformGroupHolder.groupSubtotal.setText("$ " + NumberFormatter.formatTwoDecimals(preformGroup.getPreformGroup().getSubTotal()));
                    // A group with no items gets no nested adapter.
                    if (preformGroup.getPreformGroupItems() != null && preformGroup.getPreformGroupItems().size() > 0) {
                        List<PreformGroupItem> preformGroupItems = preformGroup.getPreformGroupItems();
                        // Mode 3 binds PreformGroupItem rows, which matches the element class of
                        // getPreformGroupItems.
                        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(context, preformGroupItems, 3);
                        RecyclerView recyclerView = preformGroupHolder.detailList;
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(multiItemAdapter);
                    }
                } catch (Exception ignored) {
                }
                return;
            case 3:
                PreformItemHolder preformItemHolder = (PreformItemHolder) holder;
                try {
                    PreformGroupItem preformGroupItem = (PreformGroupItem) list.get(position);
                    // Item id and value are joined with two spaces. Id 7 and value "Pintura" give
                    // "7  Pintura".
                    preformItemHolder.itemName.setText(preformGroupItem.getItemId() + "  " + preformGroupItem.getItem_value());
                    // The subtotal goes through formatTwoDecimals with a "$ " prefix.
                    preformItemHolder.itemValue.setText("$ " + NumberFormatter.formatTwoDecimals(preformGroupItem.getSubTotal()));
                } catch (Exception ignored) {
                }
                return;
            case 4:
                ServiceDetailHolder serviceDetailHolder = (ServiceDetailHolder) holder;
                ServiceDetail serviceDetail = (ServiceDetail) list.get(position);
                // A period and an HTML line break follow the step, so step 2 reads "2." with a
                // break after it.
                serviceDetailHolder.tvStep.setText(Html.fromHtml(serviceDetail.getStep() + ".<br>"));
                Spanned fromHtml2 = Html.fromHtml(serviceDetail.getDesciption() + "<br>");
                TextView textView4 = serviceDetailHolder.tvDescription;
                textView4.setText(fromHtml2);
                return;
            case 5:
                AdicionalHolder adicionalHolder = (AdicionalHolder) holder;
                Adicionales adicionales = (Adicionales) list.get(position);
                // Options are only read when the list is non-null. Otherwise str stays "".
                if (adicionales.getOpciones() != null) {
                    Iterator iterator = adicionales.getOpciones().iterator();
                    int index = 1;
                    // Options joined with ", " and closed with "."
                    while (iterator.hasNext()) {
                        // index starts at 1 and is compared to the option count, so only the last
                        // option gets "." after it. With three options the first two get ", " and
                        // the third gets ".".
                        str = w1_2.n(InflateHelper.concat(str, (String) iterator.next())).append(index == adicionales.getOpciones().size() ? "." : ", ").toString();
                        index++;
                    }
                }
                // A null question shows as empty text.
                adicionalHolder.tvQuestion.setText(adicionales.getPregunta() != null ? adicionales.getPregunta() : "");
                TextView textView5 = adicionalHolder.tvOptions;
                textView5.setText(str);
                // Unit 1 is density-independent pixels: 16 dp for the question and 15 dp for the
                // options.
                adicionalHolder.tvQuestion.setTextSize(1, 16.0f);
                textView5.setTextSize(1, 15.0f);
                return;
            case 6:
                ConfirmationHolder confirmationHolder = (ConfirmationHolder) holder;
                ConfirmacionSucces confirmacionSucces = (ConfirmacionSucces) list.get(position);
                // With no image URL (null or empty), a local drawable taken from
                // getImage_confirm_success is loaded instead.
                if (confirmacionSucces.getUrl_image() == null || confirmacionSucces.getUrl_image().length() <= 0) {
                    RequestManager requestManager = Glide.with(context);
                    Drawable drawable = com.bumptech.glide.c_2.r(context, confirmacionSucces.getImage_confirm_success());
                    RequestBuilder drawableRequest = requestManager.load(drawable);
                    CacheStrategy cacheStrategy = CacheStrategies.DEFAULT;
                    // The drawable request uses the DEFAULT disk cache strategy and no
                    // placeholder.
                    drawableRequest.apply((ImageOptions) new ImageOptions().diskCacheStrategy(cacheStrategy)).into(confirmationHolder.img_confirm_service_success);
                    return;
                }
                // Remote images are requested at a fixed 1500 by 900 size.
                BaseImageOptions baseImageOptions = (ImageOptions) new ImageOptions().overrideSize(1500, 900);
                // ic_confirm_service_one is both the placeholder and the error image, so the view
                // never stays blank while the URL loads or if it fails.
                ImageOptions imageOptions = (ImageOptions) ((ImageOptions) ((ImageOptions) baseImageOptions.transform(ScaleStrategy.DEFAULT, new ScaleTransformation(), true))
                        .placeholder(R.drawable.ic_confirm_service_one)).error(R.drawable.ic_confirm_service_one);
                RequestManager urlRequestManager = Glide.with(context);
                String url_image = confirmacionSucces.getUrl_image();
                RequestBuilder urlRequest = urlRequestManager.load(url_image);
                urlRequest.apply(imageOptions).into(confirmationHolder.img_confirm_service_success);
                return;
            default:
                // Any mode outside 0 to 6 lands here and needs ListTags elements.
                TitleIconViewHolder titleIconViewHolder = (TitleIconViewHolder) holder;
                ListTags listTags = (ListTags) list.get(position);
                TextView textView6 = titleIconViewHolder.txttitle;
                // The description is trimmed before HTML parsing, so leading and trailing spaces
                // are not rendered.
                textView6.setText(Html.fromHtml(listTags.getDescripcion().trim()));
                // getValorString is used as the icon source, with ic_pas_n shown while loading and
                // on error.
                ImageRequest imageRequest = ImageLoader.get().load(listTags.getValorString());
                imageRequest.placeholder(R.drawable.ic_pas_n);
                imageRequest.error(R.drawable.ic_pas_n);
                imageRequest.into(titleIconViewHolder.imgIcon, null);
                return;
        }
    }

    /**
     * The layout is picked from this.type and the viewType argument is ignored, so all rows of one
     * adapter share a layout. Each case must return the holder that the matching bind case casts
     * to.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0:
                // The views are created with attachToRoot false, so the RecyclerView adds each row
                // itself.
                View infoView = InflateHelper.inflate(viewGroup, R.layout.row_item_info_dashboard, viewGroup, false);
                return new DetailViewHolder(infoView);
            case 1:
                View reasonView = InflateHelper.inflate(viewGroup, R.layout.row_motivo_rep_historic, viewGroup, false);
                return new ReasonViewHolder(reasonView);
            case 2:
                View groupView = InflateHelper.inflate(viewGroup, R.layout.row_item_preform_detail, viewGroup, false);
                return new PreformGroupHolder(groupView);
            case 3:
                View groupItemView = InflateHelper.inflate(viewGroup, R.layout.row_item_preform_detail_item, viewGroup, false);
                return new PreformItemHolder(groupItemView);
            case 4:
                View detailView = InflateHelper.inflate(viewGroup, R.layout.row_service_detail, viewGroup, false);
                return new ServiceDetailHolder(detailView);
            case 5:
                View adicionalView = InflateHelper.inflate(viewGroup, R.layout.row_info_adicional, viewGroup, false);
                return new AdicionalHolder(adicionalView);
            case 6:
                View confirmationView = InflateHelper.inflate(viewGroup, R.layout.row_confirmation_success, viewGroup, false);
                return new ConfirmationHolder(confirmationView);
            default:
                View tagView = InflateHelper.inflate(viewGroup, R.layout.row_whats_pas, viewGroup, false);
                return new TitleIconViewHolder(tagView);
        }
    }
}
