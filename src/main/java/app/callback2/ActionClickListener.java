/*
 * Handles three kinds of click, picked by kind, from one listener class. For kind 0, host is a
 * PromotionActivity, payload a Bundle and extra a String label; for kind 1, they are a
 * MultiTypeAdapter, a CatalogoModel and a RatingTagHolder; for any other kind, they are a
 * MultiSelectServicesAdapter, a ChoiceViewHolder and an Opciones. Kind 0 logs a promotion
 * selection and, when the bundle holds a link, turns it into deep-link parameters and navigates.
 * Kind 1 toggles a catalogue item, either freely or as a single choice, and recolours its row.
 * Other kinds toggle a service option, may show its message dialog, and report a copy of the
 * option to the adapter's listener.
 */
package app.callback2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.taldazo.app.Activity.InfoBarDashboard;
import com.taldazo.app.Activity.PromotionActivity;
import com.taldazo.app.Model.Account.CatalogoModel;
import com.taldazo.app.Model.SyroVan.Opciones;
import com.taldazo.app.R;
import adapter.MultiTypeAdapter;
import app.dialog.DialogUtils;
import app.dispatch.CallbackDispatcher;
import app.links.IntentResolver;
import app.logging.ErrorLogger;
import app.syrovan.adapter.ChoiceViewHolder;
import app.syrovan.adapter.MultiSelectServicesAdapter;
import app.ui.RatingTagHolder;

import java.util.List;

/**
 * Click listener shared by several screens; {@code kind} selects the behaviour.
 */
public final class ActionClickListener implements View.OnClickListener {

    /** 0 = promotion click; 1 = catalogue item select; otherwise = service option select. */
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object extra;

    /**
     * The values are stored as given and only cast in onClick, so passing the wrong types for a
     * kind surfaces as a ClassCastException at click time, not here.
     */
    public ActionClickListener(Object host, Object payload, Object extra, int kind) {
        this.kind    = kind;
        this.host    = host;
        this.payload = payload;
        this.extra   = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // kind=0 — promotion click: open its dynamic link, or just log the selection
            case 0: {
                PromotionActivity a = (PromotionActivity) host;
                Bundle args = (Bundle) payload;
                String tagLabel = (String) extra;
                // The link must be present and non-empty; otherwise the else branch only logs the
                // selection, with no navigation.
                if (args.getString("dynamic_link ") != null
                        && args.getString("dynamic_link ").length() > 0) {
                    String promotionTag = args.getString("dynamic_link ");
                    // The link is kept on the activity because the event and the parsing below
                    // read it from there, not from the local variable.
                    a.promoLink = promotionTag;
                    if (promotionTag != null && promotionTag.length() > 0) {
                        Uri uri = Uri.parse(a.promoLink.trim() + "");
                        if (uri != null) {
                            // When parseDeepLink returns null, nothing further happens: no event
                            // is logged and no navigation starts.
                            Bundle params = InfoBarDashboard.parseDeepLink(a, uri, "notify");
                            if (params != null) {
                                // The event is logged before navigation and uses the link itself
                                // as its label.
                                PromotionActivity.logPromotionEvent(a.activity, "select_promotion",
                                        a.promoLink + "", a.category + "", a.url + "",
                                        a.promotionId, a.promotionName);
                                IntentResolver.handleLink(a.activity, uri.toString() + "");
                                a.getSupportFragmentManager();
                                // The parsed parameters are handed on only after handleLink has
                                // been given the raw link string.
                                IntentResolver.openBundle(params, a);
                            }
                        }
                    }
                } else {
                    // Without a link, the label is tagLabel, or "" when it is null or empty.
                    PromotionActivity.logPromotionEvent(a.activity,
                            "select_promotion",
                            tagLabel != null && tagLabel.length() > 0 ? tagLabel : "",
                            a.category + "",
                            a.url + "",
                            a.promotionId,
                            a.promotionName);
                }
                return;
            }

            // kind=1 — catalogue item select/deselect
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) host;
                CatalogoModel catalogoModel = (CatalogoModel) payload;
                RatingTagHolder holder = (RatingTagHolder) extra;
                // adapter.extra is unboxed to int, so a null there throws a NullPointerException.
                // A value of 0 means free toggling; any other value means only one item may be
                // selected.
                int selectionFlag = (Integer) adapter.extra;
                Object listenerHost = adapter.source;
                if (selectionFlag == 0) {
                    // In free mode a click simply inverts the flag. Selecting paints the row and
                    // returns; deselecting falls through to restore the drawable background.
                    catalogoModel.setSelect(!catalogoModel.getSelect());
                    if (catalogoModel.getSelect()) {
                        holder.layout.setBackgroundColor(
                                ((Context) listenerHost).getResources().getColor(R.color.colorPrimary));
                        return;
                    }
                } else {
                    boolean added = false;
                    boolean alreadySelected = false;
                    // added becomes true only when the clicked item is currently selected and an
                    // item with its id is in the list, so this branch handles deselecting the
                    // current choice.
                    for (CatalogoModel rCatalogo : (List<CatalogoModel>) adapter.items) {
                        if (catalogoModel.getCatalogoId() == rCatalogo.getCatalogoId() && catalogoModel.getSelect()) {
                            added = true;
                        }
                    }
                    if (added) {
                        // The item was selected, so the toggle deselects it and control reaches
                        // the background reset at the end of the case.
                        catalogoModel.setSelect(!catalogoModel.getSelect());
                        if (catalogoModel.getSelect()) {
                            holder.layout.setBackgroundColor(
                                    com.bumptech.glide.c_2.m((Context) listenerHost, R.color.colorPrimary));
                            return;
                        }
                    } else {
                        // The clicked item is unselected here, so check whether any other item
                        // already holds the single selection.
                        for (CatalogoModel rCatalogo : (List<CatalogoModel>) adapter.items) {
                            if (rCatalogo.getSelect()) {
                                alreadySelected = true;
                            }
                        }
                        // Another item is already selected: leave this one unchanged.
                        if (alreadySelected) {
                            // For example, with A selected, clicking B leaves B unselected until A
                            // is clicked again to clear it.
                            return;
                        }
                        // No item is selected, so this one becomes the single selection and is
                        // painted.
                        catalogoModel.setSelect(!catalogoModel.getSelect());
                        if (catalogoModel.getSelect()) {
                            holder.layout.setBackgroundColor(
                                    ((Context) listenerHost).getResources().getColor(R.color.colorPrimary));
                            return;
                        }
                    }
                }
                // Reached whenever a click leaves the item deselected, restoring the outlined
                // drawable background.
                holder.layout.setBackground(
                        com.bumptech.glide.c_2.r((Context) listenerHost, R.drawable.lineas_naranjas));
                return;
            }

            // default — service option select/deselect
            default: {
                MultiSelectServicesAdapter adapter = (MultiSelectServicesAdapter) host;
                ChoiceViewHolder holder = (ChoiceViewHolder) payload;
                Opciones opciones = (Opciones) extra;

                // The option is read from the adapter list at the holder's current position. Any
                // exception from that lookup or the steps below is logged by the catch, and the
                // click then has no further effect.
                int position = holder.getAdapterPosition();
                View lnLayout = holder.container;
                try {
                    Opciones itemClone = (Opciones) adapter.items.get(position);
                    Log.e("Error-sdfsdf", "obj " + opciones.getMensaje());
                    String m = (opciones.getMensaje() != null && opciones.getMensaje().length() > 0)
                            ? opciones.getMensaje() : "";
                    // The alert only shows when the flag is explicitly true. Showing it does not
                    // stop the selection change below.
                    if (opciones.getTiene_mensaje() != null && opciones.getTiene_mensaje()) {
                        DialogUtils.showAlertDialog(m,
                                adapter.context,
                                new CallbackDispatcher(19, adapter, opciones));
                    }
                    // The listener receives a fresh copy that carries the new selection state,
                    // while the list item keeps its own flag until toggleSelectById changes it.
                    Opciones mDataSet = new Opciones();
                    mDataSet.setDescripcion(itemClone.getDescripcion());
                    mDataSet.setItem_id(itemClone.getItem_id());
                    mDataSet.setMensaje(itemClone.getMensaje());
                    mDataSet.setClave(itemClone.getClave());
                    mDataSet.setRetroceder(itemClone.getRetroceder());
                    mDataSet.setTiene_mensaje(itemClone.getTiene_mensaje());
                    mDataSet.setInc_dolares(itemClone.getInc_dolares());
                    mDataSet.setValor_descuento(itemClone.getValor_descuento());

                    // The new state is the opposite of the list item's flag. A selected item
                    // yields a copy marked false and a white row; an unselected item yields a copy
                    // marked true and an accent row.
                    if (itemClone.isSelect()) {
                        mDataSet.setSelect(false);
                        // Both branches toggle by the id of the clicked option (extra), while the
                        // current state comes from the list item at the holder's position.
                        adapter.toggleSelectById(opciones.getItem_id());
                        lnLayout.setBackgroundColor(
                                com.bumptech.glide.c_2.m(adapter.context, R.color.md_white_1000));
                    } else {
                        mDataSet.setSelect(true);
                        adapter.toggleSelectById(opciones.getItem_id());
                        lnLayout.setBackgroundColor(
                                com.bumptech.glide.c_2.m(adapter.context, R.color.colorAccent));
                    }
                    // The listener is notified only after the adapter toggle and the recolouring.
                    adapter.listener.onOptionSelected(mDataSet);
                } catch (Exception ex) {
                    ErrorLogger.log(ex, new StringBuilder("obj "), "Error-sdfsdf");
                }
                return;
            }
        }
    }
}
