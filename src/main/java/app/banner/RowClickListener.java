/*
 * Routes a click on a list row to the action of whichever adapter bound it. The type code picks a
 * branch, and the branch casts the adapter to the class it expects. It then reaches the owning
 * screen through that adapter's listener or dispatcher and uses the stored position to fetch the
 * row's model. Branches open screens with Intent extras, return results to a calling activity, log
 * analytics events, swap in a fragment or show confirmation dialogs. The notification branch maps
 * a category string to a screen and marks unread notifications as read on the server.
 */
package app.banner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.PositionActionListener;
import app.callback.DeleteItemListener;
import app.callback.MultiCallbackListener;
import app.callback2.NotifyCallback;
import app.billing.adapters.CardListAdapter;
import app.billing.adapters.InvoiceAdapter;
import app.billing.adapters.SavedCardAdapter;
import app.category.DashboardFragment;
import app.category.ScheduleTodayFragment;
import app.category2.CategoryAdapter;
import app.categories.CountriesResult;
import app.countries.CountryAdapter;
import app.countries.SelectionRunnable;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.dispatch.CallbackDispatcher;
import app.execution.ui.PreformDetailFragment;
import app.listeners.DialogCloseListener;
import app.payment2.DateUtils;
import app.payment2.ServerRequest;
import app.promotion.PromotionListCallback;
import app.promotion.PromotionListFragment;
import promotion.adapter.PromotionAdapter;
import app.rating.DialogActionListener;
import app.scheduler.SchedulerAdapter;
import app.syrovan.adapter.SyroVanAdapter;
import app.sheet.AvailableDaysFragment;
import app.sheet.ScheduleResponseHandler;
import analytics.AnalyticsActivity;
import adapter.MultiTypeAdapter;

import com.taldazo.app.Activity.ActivityCountries;
import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.Execution.Calificacion.CalificationServiceActivity;
import com.taldazo.app.Activity.Execution.FichaPasActivity;
import com.taldazo.app.Activity.Execution.ProformActivity;
import com.taldazo.app.Activity.Execution.ReportExecutionActivity;
import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;
import com.taldazo.app.Activity.NotifyActivity;
import com.taldazo.app.Activity.PromotionActivity;
import com.taldazo.app.Activity.RegisterCountriesActivity;
import com.taldazo.app.Model.Banner.UserBannerResponseFb;
import com.taldazo.app.Model.Category.CategoryModel;
import com.taldazo.app.Model.Country.CountryModel;
import com.taldazo.app.Model.Notify.NotifyModel;
import com.taldazo.app.Model.Notify.ObjC;
import com.taldazo.app.Model.Promotion.PromotionDetailModel;
import com.taldazo.app.Model.Service.OtherDayModel;
import com.taldazo.app.R;
import com.google.android.gms.internal.measurement.l4_2;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Row click handler shared by several adapters; the type selects which adapter's action runs.
public final class RowClickListener implements View.OnClickListener {
    /**
     * Each branch casts this without checking, so its runtime class must match the one the type
     * code expects.
     */
    public final RecyclerView.Adapter adapter;
    /**
     * Captured when the listener was created and not read again at click time. If the list changes
     * without a rebind, this index can point at another item or past the end.
     */
    public final int position;
    /**
     * Values 0 to 9 select a case below. Any other value falls to the default case and treats
     * adapter as a SyroVanAdapter.
     */
    public final int type;

    public RowClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int flags = this.type;
        int index = this.position;
        RecyclerView.Adapter source = this.adapter;
        switch (flags) {
            case 0: {
                // The banner adapter's dispatcher holds the dashboard fragment as first and the
                // banner list as second.
                CallbackDispatcher dispatcher = ((BannerAdapter) source).listener;
                DashboardFragment owner = (DashboardFragment) dispatcher.first;
                List banners = (List) dispatcher.second;

                // An index outside the list, or an element that is not a banner, throws inside the
                // try and is ignored, so the click does nothing.
                try {
                    UserBannerResponseFb banner = (UserBannerResponseFb) banners.get(index);
                    owner.onBannerClicked(banner);
                } catch (Exception e) {
                }

                return;
            }
            case 1: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) source;

                // A negative position such as -1 is clamped to 0, so the first category opens
                // instead of the lookup failing.
                if (index < 0) {
                    index = 0;
                }
                try {
                    // The categories list and the context are read through the CategoryAdapter
                    // class, so they are shared by all its instances rather than tied to
                    // categoryAdapter.
                    CategoryModel category = (CategoryModel) CategoryAdapter.categories.get(index);
                    Bundle bundle = new Bundle();
                    // Analytics values are strings. An id of 12 becomes "12", and a null title
                    // becomes an empty string rather than "null".
                    bundle.putString("id_category", "" + category.getCategoriaId());
                    bundle.putString("name_category", category.getDescripcion());
                    String temp = (category.getTitulo() != null ? "" + category.getTitulo() : "");
                    bundle.putString("name2_category", temp);
                    AnalyticsActivity.logSceneEvent(CategoryAdapter.context, "row_category_btn", "categories_scene", "row_category_btn", bundle);
                    // The analytics event is logged before the subcategory opens. An exception in
                    // either step is swallowed.
                    categoryAdapter.listener.openSubCategory(category);
                } catch (Exception e) {
                }

                return;
            }
            case 2: {
                // This is the countrylist CountryAdapter, a different class from the app.countries
                // CountryAdapter used in case 4.
                countrylist.CountryAdapter countryAdapter = (countrylist.CountryAdapter) source;

                CallbackDispatcher dispatcher = countryAdapter.listener;
                RegisterCountriesActivity activity = (RegisterCountriesActivity) dispatcher.first;
                CountriesResult result = (CountriesResult) dispatcher.second;

                try {
                    // The chosen country goes back to the caller as a RESULT_OK result with action
                    // "country". setResult comes before finish so the result is in place when the
                    // activity closes.
                    CountryModel country = (CountryModel) result.content.get(index);
                    Intent data = new Intent();
                    data.putExtra("action", "country");
                    data.putExtra("data", country);
                    activity.setResult(Activity.RESULT_OK, data);
                    activity.finish();
                } catch (Exception e) {
                }

                return;
            }
            case 3: {
                MultiTypeAdapter notifyAdapter = (MultiTypeAdapter) source;

                // The notification adapter keeps its dispatcher in its extra field. Its first
                // element is the NotifyActivity and its second is the notification list.
                CallbackDispatcher dispatcher = (CallbackDispatcher) notifyAdapter.extra;
                NotifyActivity notifyActivity = (NotifyActivity) dispatcher.first;
                List notifications = (List) dispatcher.second;

                NotifyModel notification = (NotifyModel) notifications.get(index);
                Log.v("asdasdasd", "");

                int ssdetid = notification.getSsdetid();

                Bundle eventParams = new Bundle();
                // When l4_2.Q0 returns true for the category, the event type is an empty string;
                // otherwise it is the trimmed category.
                String category = l4_2.Q0(notification.getCategoria()) ? "" : notification.getCategoria().trim();
                eventParams.putString("type", category);
                AnalyticsActivity.logSceneEvent(notifyActivity.activity, "row_notification_btn", "notification_scene", "row_location_btn", eventParams);

                int target;
                // The category is trimmed before matching, so surrounding spaces don't matter, but
                // matching is case-sensitive. For example "visita" maps to -1, like any unknown
                // text, and reaches the update prompt.
                switch (notification.getCategoria().trim()) {
                    case "PLATAFORMA":
                        target = 0;
                        break;
                    case "CALIFICACION":
                        target = 1;
                        break;
                    case "VISITA":
                        target = 2;
                        break;
                    case "CONFIRMA_VISITA":
                        target = 3;
                        break;
                    case "PROFORMA":
                        target = 4;
                        break;
                    case "CUPON":
                        target = 5;
                        break;
                    case "FICHA":
                        target = 6;
                        break;
                    case "ELIMINA_VISITA":
                        target = 7;
                        break;
                    case "CANCELACION":
                        target = 8;
                        break;
                    case "REPORTE":
                        target = 9;
                        break;
                    case "PROMOCION":
                        target = 10;
                        break;
                    case "TRACKING":
                        target = 11;
                        break;
                    default:
                        target = -1;
                        break;
                }

                // Each category opens its own screen; when its conditions fail the body is shown in a dialog.
                Intent starter0 = null;
                // A branch either fills starter0, sets showBody, or starts its own screen. The
                // dispatch after the switch acts on the first two. A branch that starts its own
                // screen leaves both unset, so nothing is started twice.
                boolean showBody = false;
                switch (target) {
                    case 0:
                        starter0 = new Intent(notifyActivity.activity, PromotionActivity.class);
                        starter0.putExtra("categoria", "PLATAFORMA");
                        starter0.putExtra("url", "" + notification.getUrl());
                        starter0.putExtra("titulo", "" + notification.getBody());
                        // The extra key is "dynamic_link " with a trailing space, so a receiver
                        // must use that exact string. A null link, or the literal text "null", is
                        // sent as an empty string. The same rule applies in the CUPON and
                        // PROMOCION branches.
                        starter0.putExtra("dynamic_link ",
                                notification.getDynamic_link() != null && !notification.getDynamic_link().equals("null")
                                        ? notification.getDynamic_link() : "");
                        starter0.putExtra("id", "" + notification.getNotificacionId());
                        starter0.putExtra("name", "" + notification.getTitulo());
                        break;
                    case 1:
                        // Rating applies only to a request that is neither rated nor cancelled. A
                        // finished request opens the rating screen with CLEAR_TOP and CLEAR_TASK,
                        // an unfinished one opens its execution detail, and a rated or cancelled
                        // one only shows the body.
                        if (!notification.getCalifica() && !notification.getCancelado()) {
                            if (notification.getFinalizado()) {
                                starter0 = new Intent(notifyActivity.activity, CalificationServiceActivity.class);
                                starter0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                // The rating screen receives ssdetid as a number under
                                // "valorsolicituddetid". The detail screen below receives it as a
                                // string under "ssdetid".
                                starter0.putExtra("valorsolicituddetid", notification.getSsdetid());
                            } else {
                                starter0 = new Intent(notifyActivity.activity, ServicesExecutionDetailActivity.class);
                                starter0.putExtra("ssdetid", String.valueOf(notification.getSsdetid()));
                                starter0.putExtra("tokenfbsolicitud", notification.getToken());
                            }
                        } else {
                            showBody = true;
                        }
                        break;
                    case 2:
                        if (notification.getVisita()) {
                            starter0 = new Intent(notifyActivity.activity, ContainerVisitActivity.class);
                            starter0.putExtra("ssdetid", ssdetid);
                            // The visit payload from getObjV is cast to Serializable for the
                            // extra, so its class must implement that interface or the cast
                            // throws.
                            starter0.putExtra("objvprogvisita", (Serializable) notification.getObjV());
                            starter0.putExtra("opcion", "visita");
                        } else {
                            showBody = true;
                        }
                        break;
                    case 3:
                        // The expression !finalizado || !cancelado is false only when both flags
                        // are true. For example, finalizado true with cancelado false still opens
                        // the confirmation.
                        if (notification.getConfirmavisita() && (!notification.getFinalizado() || !notification.getCancelado())) {
                            Intent visit = new Intent(notifyActivity.activity, ContainerVisitActivity.class);
                            visit.putExtra("ssdetid", ssdetid);
                            visit.putExtra("opcion", "confirm_visit");
                            Log.e("Error-dsdsd", "ss " + ssdetid + " ff " + notification.getCancelavisita());
                            // The date and detail id come from the first ObjC entry. With a null
                            // or empty list both extras are empty strings, and the screen opens
                            // either way.
                            if (notification.getObjC() != null && notification.getObjC().size() > 0) {
                                visit.putExtra("fecha", ((ObjC) notification.getObjC().get(0)).getFecha());
                                visit.putExtra("detalleid", ((ObjC) notification.getObjC().get(0)).getDetalleid());
                                notifyActivity.startActivity(visit);
                            } else {
                                visit.putExtra("fecha", "");
                                visit.putExtra("detalleid", "");
                                notifyActivity.startActivity(visit);
                            }
                        } else {
                            showBody = true;
                        }
                        break;
                    case 4:
                        if (!notification.getCancelado()) {
                            // A static flag on PreformDetailFragment is set before the proforma
                            // screen starts, and nothing here resets it.
                            PreformDetailFragment.fromNotifications = Boolean.TRUE;
                            Intent proform = new Intent(notifyActivity.activity, ProformActivity.class);
                            proform.putExtra("caso", "");
                            proform.putExtra("ssdetid", String.valueOf(ssdetid));
                            proform.putExtra("proformaid", String.valueOf(notification.getProformaid()));
                            notifyActivity.startActivity(proform);
                        } else {
                            showBody = true;
                        }
                        break;
                    case 5:
                        starter0 = new Intent(notifyActivity.activity, PromotionActivity.class);
                        starter0.putExtra("categoria", "CUPON");
                        starter0.putExtra("url", "" + notification.getUrl());
                        starter0.putExtra("dynamic_link ",
                                notification.getDynamic_link() != null && !notification.getDynamic_link().equals("null")
                                        ? notification.getDynamic_link() : "");
                        starter0.putExtra("id", "" + notification.getNotificacionId());
                        starter0.putExtra("name", "" + notification.getTitulo());
                        break;
                    case 6: {
                        // The provider id is a Long, so a null id is sent as the text "null".
                        Long providerId = notification.getProveedorid();
                        Intent ficha = new Intent(notifyActivity.activity, FichaPasActivity.class);
                        ficha.putExtra("isAssign", true);
                        ficha.putExtra("provedorid", "" + providerId);
                        ficha.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        notifyActivity.startActivity(ficha);
                        break;
                    }
                    case 7:
                        // ELIMINA_VISITA has no screen of its own; its body always goes to the
                        // dialog.
                        showBody = true;
                        break;
                    case 8:
                        if (notification.getCancelado()) {
                            // Before the cancellation screen opens, "-" replaces the ssdetid
                            // stored in the aorapreferences file, which is opened in mode 0
                            // (private).
                            SharedPreferences prefs = notifyActivity.getSharedPreferences("aorapreferences", 0);
                            PreferenceUtils.saveString(prefs, "ssdetid", "-");

                            starter0 = new Intent(notifyActivity.activity, ContainerVisitActivity.class);
                            starter0.putExtra("ssdetid", ssdetid);
                            starter0.putExtra("opcion", "cancel");
                        } else {
                            showBody = true;
                        }
                        break;
                    case 9:
                        starter0 = new Intent(notifyActivity.activity, ReportExecutionActivity.class);
                        // The report screen gets ssdetid as a number, while tracking in case 11
                        // passes it as a string.
                        starter0.putExtra("ssdetid", notification.getSsdetid());
                        break;
                    case 10:
                        starter0 = new Intent(notifyActivity.activity, PromotionActivity.class);
                        starter0.putExtra("categoria", "PROMOCION");
                        starter0.putExtra("url", "" + notification.getUrl());
                        // Only PROMOCION adds a "body" extra. PLATAFORMA passes the body under
                        // "titulo" instead, and CUPON passes neither.
                        starter0.putExtra("body", "" + notification.getBody());
                        starter0.putExtra("dynamic_link ",
                                notification.getDynamic_link() != null && !notification.getDynamic_link().equals("null")
                                        ? notification.getDynamic_link() : "");
                        starter0.putExtra("id", "" + notification.getNotificacionId());
                        starter0.putExtra("name", "" + notification.getTitulo());
                        break;
                    case 11:
                        // Tracking opens only for a request that is neither finished nor
                        // cancelled. Either flag sends the body to the dialog instead.
                        if (!notification.getFinalizado() && !notification.getCancelado()) {
                            starter0 = new Intent(notifyActivity.activity, ServicesExecutionDetailActivity.class);
                            starter0.putExtra("ssdetid", String.valueOf(notification.getSsdetid()));
                            starter0.putExtra("tokenfbsolicitud", notification.getToken());
                        } else {
                            showBody = true;
                        }
                        break;
                    default: {
                        NotifyActivity context = notifyActivity.activity;
                        NotifyCallback updateAction = new NotifyCallback(notifyActivity);
                        MultiCallbackListener dismissAction = new MultiCallbackListener(7);
                        // This static button text is assigned just before the dialog call and
                        // stays assigned for later dialogs, because nothing here restores it.
                        DialogUtils.positiveButtonText = "Actualizar";
                        // An unrecognized category (target -1) prompts about a possible update.
                        // NotifyCallback is the confirm action and MultiCallbackListener(7)
                        // handles dismissal.
                        DialogUtils.showConfirmDialog("Es posible que exista una nueva actualizaci\u00f3n", context, updateAction, dismissAction);
                        break;
                    }
                }

                if (showBody) {
                    // The body dialog is made non-cancelable, so back and outside touches don't
                    // close it. The null check covers showAlertDialog returning no dialog.
                    Dialog dialog = DialogUtils.showAlertDialog(notification.getBody(), notifyActivity.activity, new MultiCallbackListener(9));
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                } else if (starter0 != null) {
                    notifyActivity.startActivity(starter0);
                }

                // Read marking runs after whichever branch ran, including the update prompt and
                // the body dialog, but only for unread items.
                if (!notification.getLeido()) {
                    int notificationId = notification.getNotificacionId();
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("notificacionid", notificationId);
                    NotifyActivity context = notifyActivity.activity;
                    // The URL is the string from com.bumptech.glide.d_2.h with /notificacion/leer
                    // appended. It is sent through ServerRequest.put with a JSON body holding only
                    // notificacionid.
                    String url = com.bumptech.glide.d_2.h(context).concat("/notificacion/leer");
                    ServerRequest.put(context, url, new JSONObject(params), new MultiCallbackListener(8));
                    // onResume is called here directly by this code, not by the activity
                    // lifecycle.
                    notifyActivity.onResume();
                }

                return;
            }

            case 4: {
                CountryAdapter countryAdapter = (CountryAdapter) source;

                // The SelectionRunnable is posted to CountryAdapter's static handler. It runs
                // later, on that handler's thread, not inside this click.
                CountryAdapter.handler.post(new SelectionRunnable(0));
                CallbackDispatcher dispatcher = countryAdapter.dispatcher;
                ActivityCountries owner = (ActivityCountries) dispatcher.first;
                List countries = (List) dispatcher.second;
                // Only a caseValue of exactly "onboard" returns a result. A null, empty or other
                // value leaves the activity open and nothing further happens.
                if (owner.caseValue != null && owner.caseValue.length() > 0) {
                    if (owner.caseValue.equals("onboard")) {
                        Intent data = new Intent();
                        data.putExtra("action", "countrySelect");
                        // The selected element is cast to Serializable for the extra and sent back
                        // with action "countrySelect".
                        data.putExtra("country", (Serializable) countries.get(index));
                        owner.setResult(Activity.RESULT_OK, data);
                        owner.finish();
                    }
                }
                return;
            }
            case 5: {
                PromotionAdapter promotionAdapter = (PromotionAdapter) source;

                PromotionListCallback callback = promotionAdapter.callback;
                PromotionListFragment owner = callback.fragment;

                try {
                    // The model comes from the fragment's promotion detail list. A bad index or a
                    // failed cast lands in the catch, which shows a generic error dialog instead
                    // of opening the screen.
                    PromotionDetailModel detail = (PromotionDetailModel) owner.promotion.getDetail().get(index);
                    String temp = "";
                    Bundle bundle = new Bundle();
                    // Null analytics values get defaults: the coupon id and the value become "0",
                    // and is_credit becomes an empty string.
                    temp = (detail.getCuponid() != null ? detail.getCuponid() + "" : "0");
                    bundle.putString("couponid", temp);
                    temp = (detail.getIs_credit() != null ? detail.getIs_credit() + "" : "");
                    bundle.putString("is_credit_value", temp);
                    temp = (detail.getValor_s2() != null ? detail.getValor_s2() + "" : "0");
                    bundle.putString("value", temp);
                    AnalyticsActivity.logSceneEvent(owner.hostActivity, "row_coupon_btn", "promotion_scene", "row_coupon_btn", bundle);

                    // The detail screen receives a nested bundle holding the model, the position
                    // and the request method as text. It is stored under "bundlePromotion", with
                    // opcion "detail_promotion".
                    Bundle promotionBundle = new Bundle();
                    promotionBundle.putSerializable("data", detail);
                    promotionBundle.putSerializable("position", index);
                    promotionBundle.putSerializable("typeRequest", "" + owner.requestMethod);
                    Intent intent = new Intent(owner.hostActivity, ContainerVisitActivity.class);
                    intent.putExtra("opcion", "detail_promotion");
                    intent.putExtra("bundlePromotion", promotionBundle);
                    owner.hostActivity.startActivity(intent);
                } catch (Exception e) {
                    DialogUtils.showAlertDialog("Ocurrio un error intenta nuevamente m\u00e1s tarde.", owner.hostActivity, new DialogActionListener(18));
                }

                return;
            }

            case 6: {
                SchedulerAdapter schedulerAdapter = (SchedulerAdapter) source;

                // The adapter is refreshed before the day is read. The chosen day comes from the
                // fragment's days list, not from the adapter.
                schedulerAdapter.notifyDataSetChanged();
                AvailableDaysFragment owner = ((ScheduleResponseHandler) schedulerAdapter.selectionCallback).owner;
                OtherDayModel day = (OtherDayModel) owner.days.get(index);
                Bundle arguments = new Bundle();

                Bundle parameters = new Bundle();
                parameters.putString("day", day.getFecha());
                parameters.putString("id_service", "" + owner.syroVan.getServicioid());
                parameters.putString("id_subcategory", "" + owner.syroVan.getSubcategoriaid());
                parameters.putString("name_service", "" + owner.serviceName);
                parameters.putString("name_subcategory", "" + owner.subcategoryName);

                // The flags are checked in the order hoy, manana, otrodia, and the first true one
                // wins. If none is set, no day arguments are added and no analytics event is
                // logged, yet the fragment still opens.
                if (day.getHoy()) {
                    arguments.putSerializable("opcion", "Today");
                    arguments.putSerializable("title_day", "Hoy");
                    // Today's date comes from the device clock in DateUtils.TIME_ZONE, formatted
                    // with DateUtils.DATE_FORMAT, not from the model's fecha.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeZone(DateUtils.TIME_ZONE);
                    Date date = calendar.getTime();
                    arguments.putSerializable("other_day", DateUtils.DATE_FORMAT.format(date));
                    AnalyticsActivity.logSceneEvent(owner.context, "today_btn", "select_day_scene", "today_btn", parameters);
                } else if (day.getManana()) {
                    arguments.putSerializable("opcion", "Tomorrow");
                    arguments.putSerializable("title_day", "Ma\u00f1ana");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeZone(DateUtils.TIME_ZONE);
                    // Adding one to DAY_OF_YEAR carries over into the month and year, so December
                    // 31 becomes January 1 of the next year.
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    Date date = calendar.getTime();
                    arguments.putSerializable("other_day", DateUtils.DATE_FORMAT.format(date));
                    AnalyticsActivity.logSceneEvent(owner.context, "tomorrow_btn", "select_day_scene", "tomorrow_btn", parameters);
                } else if (day.getOtrodia()) {
                    arguments.putSerializable("opcion", "LastDay");
                    arguments.putSerializable("title_day", "LastDay");
                    arguments.putSerializable("title_day2", day.getDescripcion());
                    // For another day the server-supplied fecha is used as it is, and the day's
                    // description goes under title_day2.
                    arguments.putSerializable("other_day", day.getFecha());
                    AnalyticsActivity.logSceneEvent(owner.context, "other_day", "select_day_scene", "other_day", parameters);
                }

                // If any put throws, the error is logged and the keys after it in this block are
                // missing. The fragment below still opens with whatever was set.
                try {
                    arguments.putSerializable("syroVan", owner.syroVan);
                    arguments.putSerializable("locationGroup", owner.location);
                    arguments.putSerializable("locationGroup", owner.location);
                    arguments.putSerializable("name_service", "" + owner.serviceName);
                    arguments.putSerializable("name_subcategoria", "" + owner.subcategoryName);
                    arguments.putSerializable("action", "horarioGroup");
                    // The additionals are converted to JSON array text before being stored as a
                    // string argument.
                    arguments.putSerializable("adicionales", (new JSONArray(owner.additionals)).toString());

                } catch (Exception e) {
                    Log.e("Error-sdfs", "... " + e.getMessage());
                }
                // The schedule fragment replaces the content of container_activity and is added to
                // the back stack, so pressing back returns to this day list.
                Fragment fragment = new ScheduleTodayFragment();
                fragment.setArguments(arguments);
                FragmentManager fragmentManager = owner.getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }

            case 7: {
                InvoiceAdapter invoiceAdapter = (InvoiceAdapter) source;

                // Nothing is deleted here. The row index, code 4 and the adapter go to
                // PositionActionListener as the confirm action, and DialogCloseListener(11)
                // handles dismissal.
                PositionActionListener deleteAction = new PositionActionListener(index, 4, invoiceAdapter);
                DialogCloseListener dismissListener = new DialogCloseListener(11);
                DialogUtils.showConfirmDialog("Desea eliminar esta tarjeta", invoiceAdapter.context, deleteAction, dismissListener);
                return;

            }

            case 8: {
                SavedCardAdapter savedCardAdapter = (SavedCardAdapter) source;

                // Same pattern for saved entries, with code 5, DialogCloseListener(12) and a
                // different prompt.
                PositionActionListener continueAction = new PositionActionListener(index, 5, savedCardAdapter);
                DialogCloseListener dismissCallback = new DialogCloseListener(12);
                DialogUtils.showConfirmDialog("Desea eliminar el siguiente dato", savedCardAdapter.context, continueAction, dismissCallback);
                return;

            }

            case 9: {
                CardListAdapter cardListAdapter = (CardListAdapter) source;

                // The card list uses DeleteItemListener with code 1 instead of
                // PositionActionListener, and DialogCloseListener(13) on dismissal.
                DeleteItemListener deleteAction = new DeleteItemListener(index, 1, cardListAdapter);
                DialogCloseListener dismissListener = new DialogCloseListener(13);
                DialogUtils.showConfirmDialog("Desea eliminar esta tarjeta", cardListAdapter.context, deleteAction, dismissListener);
                return;
            }

            default: {
                SyroVanAdapter servicesAdapter = (SyroVanAdapter) source;
                // The selection is stored before notifyDataSetChanged so the redraw sees it. For
                // example, tapping row 3 after row 1 sets selectedPosition to 3 before the rows
                // redraw. The adapter's listener is told the index afterwards.
                servicesAdapter.selectedPosition = index;
                servicesAdapter.notifyDataSetChanged();
                servicesAdapter.listener.onItemLoaded(index);
                return;
            }
        }
    }
}
