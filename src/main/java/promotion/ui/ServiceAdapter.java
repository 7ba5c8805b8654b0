/*
 * Binds a promotion condition's services into rows of category and service text, and attaches a
 * click listener to each row. It is created by the condition adapter, one instance per nested
 * list. Each row caches the category's original text colors in its tag, so a color change can be
 * undone when the view is reused.
 */
package promotion.ui;

import app.callback.CallbackDispatcher;
import app.callbacks.MultiClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Model.Promotion.Detail.Service;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;

import common.InflateHelper;

import java.util.List;

public final class ServiceAdapter extends RecyclerView.Adapter<ServiceViewHolder> {
    public final List services;
    public final Context context;
    public final CallbackDispatcher listener;

    public ServiceAdapter(Context context, List items, CallbackDispatcher callbackDispatcher) {
        this.context = context;
        this.services = items;
        this.listener = callbackDispatcher;

    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View serviceView = InflateHelper.inflate(parent,
                R.layout.row_promotion_detail_service, parent, false);
        return new ServiceViewHolder(serviceView);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int i) {
        try {
            Service service = (Service) services.get(i);
            TextView category = holder.category;
            TextView serviceTxt = holder.service;

            // A null category becomes the text "null" here, but the next line hides the view in
            // that case.
            category.setText(Html.fromHtml("" + service.getCategory()));
            category.setVisibility(service.getCategory() != null && service.getCategory().toString().trim().length() > 0 ? View.VISIBLE : View.GONE);

            serviceTxt.setText(Html.fromHtml("" + service.getService()));
            serviceTxt.setVisibility(service.getService() != null && service.getService().toString().trim().length() > 0 ? View.VISIBLE : View.GONE);

            // The listener receives this adapter and the bound item.
            holder.itemView.setOnClickListener(new MultiClickListener(7,this,service));

            // The original colors are saved only on the first bind of a view, before any change,
            // so the restore below always has the theme colors.
            if (!(category.getTag() instanceof ColorStateList)) {
                category.setTag(category.getTextColors());
            }
            // The category turns black only when the service text is present but blank; a null or
            // non-blank service restores the saved colors.
            if (service.getService() != null && service.getService().toString().trim().length() <= 0) {
                category.setTextColor(c_2.m(context, R.color.md_black_1000));
            } else {
                category.setTextColor((ColorStateList) category.getTag());
            }
        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        return (services != null && services.size() > 0) ? services.size() : 0;
    }
}
