/*
 * Serves two kinds of lists from one class: promotion conditions (type 0) or service requests
 * (type 1), fixed by whichever constructor is used. The type decides the row layout, the holder
 * class and how a row is bound, and the extra field changes meaning with it. Each condition row
 * may carry a nested ServiceAdapter list, and all of those share one view pool. Any exception
 * while binding is caught and discarded, so a failing row keeps only what was set before the
 * failure.
 */
package promotion.ui;

import app.callback.CallbackDispatcher;
import app.callbacks.MultiClickListener;
import app.promotion.PromotionDetailCallback;
import app.ui.ServiceListAdapter;
import app.ui.services.ServiceCallback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Model.Promotion.Detail.Condition;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.l4_2;

import app.viewcompat.ViewCompatHelper;
import app.viewcompat.ViewTintHelper;

import imaging.ImageRequest;
import imaging.ImageLoader;

import common.InflateHelper;


import java.util.List;
import java.util.WeakHashMap;

public final class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final Context context;
    /**
     * Holds a PromotionDetailCallback or a ServiceCallback, depending on the constructor.
     */
    public final Object listener;
    // 0: promotion conditions, 1: service requests
    public final int type;
    // Shared view pool for the condition rows, or the status label prefix for service requests
    public final Object extra;

    public DetailAdapter(FragmentActivity activity, List objects, PromotionDetailCallback callback) {
        type = 0;
        extra = new RecyclerView.RecycledViewPool();
        context = activity;
        items = objects;
        listener = callback;
    }

    public DetailAdapter(FragmentActivity activity, List objects, ServiceCallback callback) {
        type = 1;
        extra = "Estado: ";
        items = objects;
        context = activity;
        listener = callback;
    }

    @Override
    public int getItemCount() {
        switch (type) {
            case 0:
                // A null or empty list counts as zero rows; both branches are identical.
                return (items != null && items.size() > 0) ? items.size() : 0;
            case 1:
            default:
                return (items != null && items.size() > 0) ? items.size() : 0;
        }
    }

    @Override
    public long getItemId(int i) {
        switch (type) {
            case 0:
                return super.getItemId(i);
            case 1:
            default:
                return super.getItemId(i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (this.type) {
            case 0:
                View storeView = InflateHelper.inflate(parent,
                        R.layout.row_promotion_detail_condition,
                        parent, false);
                return new ConditionViewHolder(storeView);
            case 1:
            default:
                View itemView = InflateHelper.inflate(parent, R.layout.row_item_service_request, parent, false);
                return new app.velvibex.adapters.ServiceViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        try {
            switch (type) {
                case 0:
                    ConditionViewHolder conditionViewHolder = (ConditionViewHolder) viewHolder;
                    Condition condition = (Condition) items.get(position);
                    RecyclerView serviceRecycler = conditionViewHolder.services;
                    // A null valid flag is treated as invalid and gets the red icon.
                    conditionViewHolder.image.setImageResource(condition.getValid() != null && condition.getValid() ? R.drawable.ic_check_green : R.drawable.ic_close_red);

                    // paddingFor gives 3 on every side for an invalid condition and 0 for a valid
                    // one.
                    conditionViewHolder.image.setPadding(paddingFor(condition),paddingFor(condition),paddingFor(condition),paddingFor(condition));

                    conditionViewHolder.description.setText(Html.fromHtml("" + condition.getDescription()));

                    // The nested list is set up only when it is shown; a recycled row with no
                    // services keeps its old adapter, but it is hidden.
                    serviceRecycler.setVisibility(condition.getServices() != null && condition.getServices().size() > 0 ? View.VISIBLE : View.GONE);
                    if (condition.getServices() != null && condition.getServices().size() > 0) {
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(serviceRecycler.getContext());
                        // Prefetching as many items as the list holds lets the whole nested list
                        // be laid out in one pass.
                        linearLayoutManager.setInitialPrefetchItemCount(condition.getServices().size());
                        serviceRecycler.setLayoutManager(linearLayoutManager);
                        ServiceAdapter serviceAdapter = new ServiceAdapter(context, condition.getServices(), new CallbackDispatcher(20, this));
                        serviceRecycler.setAdapter(serviceAdapter);
                        // One pool, created in the constructor, is shared by every nested list, so
                        // service rows can be reused across condition rows.
                        serviceRecycler.setRecycledViewPool((RecyclerView.RecycledViewPool) extra);
                    }
                    break;
                case 1:
                    app.velvibex.adapters.ServiceViewHolder holder = (app.velvibex.adapters.ServiceViewHolder) viewHolder;
                    ServiceRequest request = (ServiceRequest) items.get(position);
                    TextView labelStatus = holder.statusText;

                    holder.serviceText.setText(request.getServices() != null && request.getServices().size() > 0 ? ((ServiceModel) request.getServices().get(0)).getShortDescription() : "");
                    holder.locationText.setText(request.getLocation() != null ? request.getLocation().getDescripcion() : "");
                    // getDate() must not be null; otherwise the exception is caught and the
                    // status, image and click listener are left unbound.
                    holder.dateText.setText(ServiceListAdapter.formatDateTime(request.getDate().toString(), request.getHour()));
                    labelStatus.setVisibility(View.VISIBLE);
                    // The status must not be null. Its lowercase form goes through l4_2.W0 and is
                    // placed after the "Estado: " prefix held in extra.
                    labelStatus.setText((String) extra + l4_2.W0(request.getStatus().toLowerCase()));

                    // A null or empty URL skips the loader and shows the placeholder resource
                    // directly.
                    if (request.getCategoryImgUrl() != null && request.getCategoryImgUrl().length() != 0) {
                        ImageRequest imageRequest = ImageLoader.get().load(request.getCategoryImgUrl());
                        imageRequest.fitToTarget = true;
                        imageRequest.centerCrop();
                        imageRequest.placeholder(R.mipmap.defaultcategoria);
                        imageRequest.into(holder.categoryImage,null);
                    } else {
                        holder.categoryImage.setImageResource(R.mipmap.defaultcategoria);
                    }

                    // This has its own try so that a failed tint still lets the click listener
                    // below be attached.
                    try {
                        ColorStateList rippleColor = c_2.n(context, R.color.md_white_1000);
                        LinearLayout container = holder.categoryBackground;
                        WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                        ViewTintHelper.setBackgroundTint(container, rippleColor);
                    } catch (Exception e) {
                    }

                    holder.itemView.setOnClickListener(new MultiClickListener(8,this,holder));
                    break;
            }


        } catch (Exception e) {

        }

    }

    /**
     * Returns 3 when the flag is null or false, and 0 when it is true; a null condition throws
     * inside the try and yields 0.
     */
    public static int paddingFor(Condition condition) {
        int padding = 0;

        try {
            if (condition.getValid() == null || !condition.getValid()) {
                padding = 3;
            }
        } catch (Exception e) {
        }
        return padding;
    }
}
