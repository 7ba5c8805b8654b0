/*
 * Serves three RecyclerView row kinds from one class. The mode fixed at construction picks the
 * layout in onCreateViewHolder, the holder cast in onBindViewHolder and the list counted in
 * getItemCount. Modes 0 and 1 read their lists from static fields that the constructor sets. The
 * second-visit mode keeps its list in payload and a Button in extra. Dates fall back to
 * formatDateTime when a row has no preformatted date string.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityUtils;

import com.taldazo.app.Model.Notify.ObjV;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.Model.User.ProviderModel;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;

import app.viewcompat.ViewCompatHelper;
import app.viewcompat.ViewTintHelper;

import imaging.ImageRequest;
import imaging.ImageLoader;

import common.InflateHelper;

import app.payment2.CircleBitmap;
import app.payment2.DateUtils;
import app.visit2.SelectionClickListener;
import app.visit2.VisitViewHolder;
import app.request.RequestedViewHolder;

import java.util.List;
import java.util.WeakHashMap;

/**
 * A single adapter serves three row kinds, chosen by mode: 0 is service executions, 1 is service
 * requests, and anything else is second-visit dates. The lists and contexts for modes 0 and 1 are
 * static, so the most recently constructed adapter of that mode replaces them for every instance;
 * the contexts are let go when their activity is destroyed.
 */
public final class ServiceListAdapter extends RecyclerView.Adapter {
    public static List<ServiceExecution> executions = null;
    /**
     * Also read by ServiceExecutionHolder while each holder is created, to color its StepView.
     */
    public static Context executionContext;
    public static Context requestContext;
    public static List<ServiceRequest> requests = null;
    public static FragmentManager requestFragmentManager;
    public static Context secondVisitContext;

    /**
     * Set from adapterMode by the list constructor, or fixed at 2 by the Button constructor.
     */
    public final int mode;
    /**
     * Holds the "Ubicación: " label in the list constructor and the visit list in the Button
     * constructor.
     */
    public final Object payload;
    /**
     * Holds the "Fecha: " label in the list constructor and the Button in the Button constructor.
     */
    public final Object extra;
    public ServiceListAdapter(FragmentActivity activity, List items, FragmentManager fragmentManager, int adapterMode) {
        super();
        this.mode = adapterMode;
        // Registered before the branch, so whichever static fields end up holding this activity
        // are cleared when it is destroyed.
        releaseOnDestroy(activity);
        // Every adapterMode other than 1 takes this branch and fills the execution fields; only 1
        // selects requests.
        if (adapterMode != 1) {
            payload = "Ubicación: ";
            extra = "Fecha: ";
            executions = items;
            executionContext = activity;
            return;
        }
        payload = "Ubicación: ";
        extra = "Fecha: ";
        requests = items;
        requestContext = activity;
        requestFragmentManager = fragmentManager;
    }

    /**
     * Once the activity is destroyed, the static fields that still hold it let it go.
     */
    private static void releaseOnDestroy(final FragmentActivity activity) {
        ActivityUtils.whenDestroyed(activity, () -> {
            if (executionContext == activity) executionContext = null;
            if (requestContext == activity) {
                requestContext = null;
                requestFragmentManager = null;
            }
            if (secondVisitContext == activity) secondVisitContext = null;
        });
    }

    /**
     * In second-visit mode the list stays in this instance, and only the context is static.
     */
    public ServiceListAdapter(FragmentActivity context, List items, Button button) {
        super();
        this.mode = 2;
        this.payload = items;
        secondVisitContext = context;
        releaseOnDestroy(context);
        this.extra = button;
    }

    /**
     * Puts the DateUtils day name, day number and month around " de " and appends the time, with
     * the day and month names passed through l4_2.W0. For example, parts D, 5 and M with time
     * "10:00" give "D 5 de M 10:00". Any exception returns "", so an unreadable date shows blank
     * text.
     */
    public static String formatDateTime(String date, String time) {
        String formattedDateTime = "";
        try {
            String dayName = l4_2.W0(DateUtils.getDatePart(date, "day_name"));
            String dayNumber = DateUtils.getDatePart(date, "day_number");
            String month = l4_2.W0(DateUtils.getDatePart(date, "Month"));
            formattedDateTime = dayName + " " + dayNumber + " de " + month + " " + time;
        } catch (Exception ignored) {
        }
        return formattedDateTime;
    }
    @Override
    public final int getItemCount() {
        // Each mode counts its own list, and a null or empty list gives zero.
        int currentMode = this.mode;
        int count = 0;
        switch (currentMode) {
            case 0:
                if (executions != null && executions.size() > 0) {
                    count = executions.size();
                }
                return count;
            case 1:
                if (requests != null && requests.size() > 0) {
                    count = requests.size();
                }
                return count;
            default:
                List items = (List) payload;
                if (items != null && items.size() > 0) {
                    count = items.size();
                }
                return count;
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return super.getItemId(position);
            case 1:
                return super.getItemId(position);
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int currentMode = this.mode;
        String defaultEmpty = "";
        switch (currentMode) {
            case 0:
                ServiceExecutionHolder holder = (ServiceExecutionHolder) viewHolder;
                // Any exception ends the bind without notice, leaving the views that come after
                // the failing step as they were.
                try {
                    ServiceExecution execution = (ServiceExecution) executions.get(position);
                    String description = execution.getServiceShortDescription();
                    holder.serviceText.setText(description != null ? description : defaultEmpty);
                    // This line shows the first provider's first and last name joined by a space.
                    // An empty or null provider list gives "".
                    String providerName = (execution.getProviders() != null && execution.getProviders().size() > 0) 
                        ? ((ProviderModel) execution.getProviders().get(0)).getFirstname() + " " + ((ProviderModel) execution.getProviders().get(0)).getLastname() 
                        : defaultEmpty;
                    holder.locationText.setText(providerName);
                    TextView dateText = holder.dateText;
                    StringBuilder dateBuilder = new StringBuilder("");
                    // A non-empty preformatted string is used as it is. Otherwise the date's
                    // toString() and the hour go through formatDateTime.
                    dateBuilder.append(execution.getStr_date_time() != null && execution.getStr_date_time().length() > 0 
                        ? execution.getStr_date_time() 
                        : formatDateTime(execution.getDate().toString(), execution.getHour()));
                    dateText.setText(dateBuilder.toString());
                    holder.groupLayout.setVisibility(execution.isPreforms() ? View.VISIBLE : View.GONE);
                    View cancelButton = holder.cancelButton;
                    try {
                        // The flags are checked in stage order, so the last true one wins: with
                        // rutapas and ejecucionpas both true, the step is 2 and the cancel button
                        // is hidden. With no flag set, the step stays -1 and the button's
                        // visibility is not touched.
                        int step = -1;
                        if (execution.isRutapas()) {
                            cancelButton.setVisibility(View.VISIBLE);
                            step = 0;
                        }
                        if (execution.isArrivopas()) {
                            cancelButton.setVisibility(View.VISIBLE);
                            step = 1;
                        }
                        if (execution.isEjecucionpas()) {
                            cancelButton.setVisibility(View.GONE);
                            step = 2;
                        }
                        if (execution.isRecepcionpas()) {
                            cancelButton.setVisibility(View.GONE);
                            step = 3;
                        }
                        // A failure here is caught on its own, so the category image below still
                        // loads.
                        holder.stepView.setStep(step, true);
                    } catch (Exception ignored) {
                    }
                    // A null URL becomes "" and the defaultcategoria placeholder is set. The image
                    // is center-cropped and given a CircleBitmap transform.
                    String imageUrl = (execution.getCategoryImgUrl() != null) ? execution.getCategoryImgUrl() : defaultEmpty;
                    ImageRequest imageRequest = ImageLoader.get().load(imageUrl);
                    imageRequest.transform(new CircleBitmap());
                    imageRequest.deferred = true;
                    imageRequest.centerCrop();
                    imageRequest.placeholder(R.mipmap.defaultcategoria);
                    imageRequest.into(holder.categoryImage, null);
                } catch (Exception ignored) {
                }
                break;
            case 1:
                RequestedViewHolder requestedHolder = (RequestedViewHolder) viewHolder;
                try {
                    ServiceRequest request = (ServiceRequest) requests.get(position);
                    // A null or empty services list clears the text. Otherwise only the first
                    // service's short description is shown.
                    if (request.getServices() == null || request.getServices().size() <= 0) {
                        requestedHolder.serviceText.setText("");
                    } else {
                        requestedHolder.serviceText.setText(((ServiceModel) request.getServices().get(0)).getShortDescription());
                    }

                    requestedHolder.locationText.setText(request.getLocation() != null ? request.getLocation().getDescripcion() : defaultEmpty);
                    String dateTime = (request.getStr_date_time() != null && request.getStr_date_time().length() > 0) ? request.getStr_date_time() : formatDateTime(request.getDate().toString(), request.getHour());
                    requestedHolder.dateText.setText(dateTime);
                    String catImg = request.getCategoryImgUrl();
                    ImageRequest catRequest = ImageLoader.get().load(catImg);
                    catRequest.placeholder(R.mipmap.defaultcategoria);
                    catRequest.into(requestedHolder.categoryImage, null);
                    LinearLayout view = requestedHolder.backgroundLayout;
                    // The row background is tinted with md_white_1000, resolved through
                    // requestContext.
                    ColorStateList colorList = com.bumptech.glide.c_2.n(requestContext, R.color.md_white_1000);
                    WeakHashMap weakMap = ViewCompatHelper.viewMap;
                    ViewTintHelper.setTintList(view, colorList);
                } catch (Exception ignored) {
                }
                break;
            default:
                // The row and its radio button get separate listeners that differ only in the last
                // argument, 0 for the row and 1 for the button.
                int viewPosition = 0;
                VisitViewHolder visitHolder = (VisitViewHolder) viewHolder;
                ObjV item = (ObjV) ((List) payload).get(position);
                TextView visitText = visitHolder.visitText;
                RadioButton radioButton = visitHolder.radioButton;
                visitText.setText(item.getFecha());
                try {
                    // The try keeps an exception from getSelection() from stopping the listener
                    // setup below.
                    radioButton.setChecked(item.getSelection());
                } catch (Exception ignored) {
                }
                View visitView = visitHolder.itemView;
                visitView.setOnClickListener(new SelectionClickListener(this, visitHolder, item, viewPosition));
                radioButton.setOnClickListener(new SelectionClickListener(this, visitHolder, item, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The mode picks the layout and the holder type, because one adapter instance shows only
        // one row kind.
        switch (this.mode) {
            case 0:
                View view0 = InflateHelper.inflate(parent, R.layout.row_item_service_execution, parent, false);
                return new ServiceExecutionHolder(view0);
            case 1:
                View view1 = InflateHelper.inflate(parent, R.layout.row_item_service_request, parent, false);
                return new RequestedViewHolder(view1);
            default:
                View view2 = InflateHelper.inflate(parent, R.layout.row_second_visit, parent, false);
                return new VisitViewHolder(view2);
        }
    }

}
