/*
 * Handles taps for several different list adapters, choosing the behaviour by the kind number and
 * casting adapter and data to the types that kind expects. Kind 0 records a chosen address row, 1
 * acts on a schedule turn, 2 and 3 select an invoice or card entry, 4 selects an available
 * location or explains why it is unavailable, and any other kind selects a service row and posts
 * follow-up work. A caller must pass an adapter and data object of the matching types, or the cast
 * throws ClassCastException on click. Each selecting branch stores the position in the adapter's
 * selection field before notifying.
 */
package app.address.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.adapters.CardListAdapter;
import app.billing.adapters.CouponListActivity;
import app.billing.adapters.InvoiceAdapter;
import app.category.ListMapFragment;
import app.category.ScheduleTodayFragment;
import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;
import app.listeners.DialogCloseListener;
import app.payment2.CardInfo;
import app.scheduler.TurnsAdapter;
import app.syrovan.adapter.SelectableServicesAdapter;
import app.syrovan.adapter.SelectableViewHolder;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.RequestService.Map.SelectDirectionActivity;
import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;

import tasks.PositionTask;

public final class AddressClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object data;

    public AddressClickListener(int position, int kind, RecyclerView.Adapter adapter, Object data) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddressAdapter addressAdapter = (AddressAdapter) this.adapter;
                // Setting selectedIndex away from -1 stops AddressAdapter from applying the stored
                // highlight on later binds.
                addressAdapter.selectedIndex = this.position;
                ListMapFragment fragment = addressAdapter.controller.owner;
                AddressLocation location = (AddressLocation) fragment.addresses.get(this.position);
                location.getDireccionid();
                location.getStreet();
                // Stores the row position as text under the same key that highlightSavedPosition
                // compares against.
                PreferenceUtils.savePreference(fragment.mapPreferences, "positionAdress", String.valueOf(this.position));
                // Rebinds every row so the new selection is reflected.
                addressAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                TurnsAdapter turnsAdapter = (TurnsAdapter) this.adapter;
                turnsAdapter.notifyDataSetChanged();

                ScheduleTodayFragment fragment = turnsAdapter.iconLoader.owner;
                String action = fragment.action;
                // In the "horarioGroup" action the turn is returned to the calling activity
                // instead of a new screen being started.
                if (action != null && action.equals("horarioGroup")) {

                    try {
                        Turns turns = (Turns) fragment.turns.get(this.position);

                        Bundle bundle = new Bundle();
                        bundle.putString("date", fragment.date);
                        // Concatenating with "" turns each value into text, giving "null" rather
                        // than throwing when the returned value is null.
                        bundle.putString("id_service", fragment.syroVan.getServicioid() + "");
                        bundle.putString("id_subcategory", fragment.syroVan.getSubcategoriaid() + "");
                        bundle.putString("name_service", fragment.serviceName + "");
                        bundle.putString("name_subcategory", fragment.subcategoryName + "");
                        bundle.putString("day_schedule_str", fragment.otherDay + "");
                        bundle.putString("hour_schedule_str", turns.getTimeInitial() + "");
                        // The price fields are logged only when the turn has a footer.
                        if (turns.getFooter() != null) {
                            bundle.putString("form_schedule_final_price", turns.getFooter().getPrecio_final() + "");
                            bundle.putString("form_schedule_price_discount", turns.getFooter().getValor_descontado() + "");
                        }
                        Log.e("Error-ff", "day hour " + bundle.toString());
                        AnalyticsActivity.logSceneEvent(fragment.getActivity(), "row_schedule_btn", "scschedule_scene", "row_schedule_btn", bundle);

                        final Intent intent = new Intent();
                        intent.putExtra("action", "horario");
                        intent.putExtra("turn", turns);
                        Log.e("Error-turn", "-- " + turns.toString());
                        intent.putExtra("titleDay", fragment.titleDay);
                        intent.putExtra("date", fragment.date);
                        intent.putExtra("syroVan", fragment.syroVan);
                        // Hands the turn, day title, date and syroVan back as RESULT_OK and closes
                        // the activity; any exception in this block is only logged.
                        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
                        fragment.getActivity().finish();
                    } catch (Exception e) {

                        Log.e("Error-result", "" + e.getMessage());
                    }
                } else {
                    // registered becomes true when the guest flag is null or false; a true flag,
                    // or an exception while reading it, leaves it false.
                    Boolean registered = false;
                    try {
                        if (PreferenceUtils.getGuest(fragment.activity) == null || !PreferenceUtils.getGuest(fragment.activity))
                            registered = true;
                    } catch (Exception e) {
                        // If reading the guest flag throws, stored preferences are reset and
                        // registered stays false.
                        PreferenceUtils.resetPreferences(fragment.preferences);

                    }
                    // Unregistered users see the register dialog and nothing else happens for this
                    // tap.
                    if (!registered) {
                        NavigationActivity.showRegisterDialog(fragment.activity);
                        return;
                    }
                    try {
                        Turns turns = (Turns) fragment.turns.get(this.position);

                        Bundle bundle = new Bundle();
                        bundle.putString("dia", fragment.titleDay);
                        bundle.putString("fecha", fragment.date);


                        Bundle bundle2 = new Bundle();
                        bundle2.putString("date", fragment.date);
                        bundle2.putString("id_service", fragment.service.getId() + "");
                        bundle2.putString("name_service", fragment.service.getShortDescription());
                        AnalyticsActivity.logSceneEvent(fragment.getActivity(), "row_schedule_btn", "scschedule_scene", "row_schedule_btn", bundle2);

                        // Opens SelectDirectionActivity with the service, the tapped turn and the
                        // date; FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
                        // instance in the task.
                        Intent intent = new Intent(fragment.getActivity(), SelectDirectionActivity.class);
                        intent.putExtra("service", fragment.service);
                        intent.putExtra("turns", turns);
                        intent.putExtra("date", fragment.date);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        fragment.getActivity().startActivity(intent);
                    } catch (Exception e) {

                        Log.e("Error-ant", "..- " + e.getMessage());
                    }

                }
                break;
            }
            case 2: {
                InvoiceAdapter invoiceAdapter = (InvoiceAdapter) this.adapter;
                Facturacion facturacion = (Facturacion) this.data;
                invoiceAdapter.selectedIndex = this.position;
                // Without braces, only the notify call is governed by this test: rows are redrawn
                // when selection is shown and the entry is not the "add" or "list" placeholder,
                // while the listener below always fires.
                if (invoiceAdapter.showSelection && !facturacion.getCedula_ruc().equals("add") && !facturacion.getCedula_ruc().equals("list"))
                invoiceAdapter.notifyDataSetChanged();
                invoiceAdapter.listener.onItemSelected(this.position);
                break;
            }
            case 3: {
                CardListAdapter cardAdapter = (CardListAdapter) this.adapter;
                CardInfo card = (CardInfo) this.data;
                cardAdapter.selectedIndex = this.position;
                // Rows are redrawn only when showDelete is set and the card is not the "add"
                // placeholder; onItemSelected runs either way.
                if (cardAdapter.showDelete && !card.reference.equals("add"))
                cardAdapter.notifyDataSetChanged();
                cardAdapter.listener.onItemSelected(this.position);
                break;
            }
            case 4: {
                CouponListActivity couponAdapter = (CouponListActivity) this.adapter;
                AddressLocation location = (AddressLocation) this.data;
                couponAdapter.selectedIndex = this.position;
                String message = "";
                Dialog dialog = null;
                // A null availability flag counts as unavailable.
                if (location.getDisponible() != null && location.getDisponible()) {
                    // Only a location with a non-null reference other than "add" triggers a
                    // redraw; onLocationSelected is called for every available location.
                    if (location.getReference() != null && !location.getReference().equals("add"))
                    couponAdapter.notifyDataSetChanged();
                    couponAdapter.listener.onLocationSelected(this.position);
                } else {
                    // The message is the server text when non-empty, otherwise prefix plus street:
                    // for example, an empty message with street "Main 5" gives prefix followed by
                    // "Main 5".
                    if (location.getMensaje_disponible() != null) {
                        if (location.getMensaje_disponible().length() > 0)
                            message = location.getMensaje_disponible();
                        else
                            message = couponAdapter.prefix + location.getStreet();
                    } else
                        message = couponAdapter.prefix + location.getStreet();

                    dialog = DialogUtils.showAlertDialog(message, couponAdapter.context, new DialogCloseListener(14));
                    // The alert cannot be dismissed with back or an outside tap, so the user must
                    // use its button.
                    if (dialog != null)
                        dialog.setCancelable(false);
                }
                break;
            }
            default: {
                SelectableServicesAdapter servicesAdapter = (SelectableServicesAdapter) this.adapter;
                SelectableViewHolder holder = (SelectableViewHolder) this.data;
                // Records the selection and redraws before posting a PositionTask to the shared
                // mainHandler, so the task runs in a later message-loop turn rather than inside
                // this onClick.
                servicesAdapter.selectedPosition = this.position;
                servicesAdapter.notifyDataSetChanged();
                SelectableServicesAdapter.mainHandler.post(new PositionTask(this.position, 7, servicesAdapter, holder));
                break;
            }
        }
    }
}
