/*
 * Runs one of two jobs for SyroVanActivity over a list of items, chosen by kind. Kind 0 appends a
 * fresh copy of each given question to activity.formularios, keeping its field type, required
 * flag, text and id but no options, so the new questions start unanswered. Any other kind
 * describes the given services as a view_item_list analytics event. That event carries one bundle
 * per service with its id, name, category, brand, price and position.
 */
package app.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import analytics.AnalyticsActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.google.android.gms.internal.measurement.l4_2;

import java.util.List;

/**
 * Runnable for SyroVanActivity: kind 0 copies new questions into the form,
 * any other kind logs the item list to analytics.
 */
public final class SyroVanItemsUpdater implements Runnable {

    /**
     * With kind 0, items must hold Formulario objects. With any other kind, items must hold
     * SyroVan objects. Any other element type throws ClassCastException during the run.
     */
    public final int kind;
    public final SyroVanActivity activity;
    public final List items;

    public SyroVanItemsUpdater(SyroVanActivity activity, List items, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Copies the originals rather than adding them, so the form's answers live on
                // objects separate from those in items.
                for (Formulario formulario : (List<Formulario>) items) {
                    Formulario newForm = new Formulario();
                    newForm.setTipo_campo(formulario.getTipo_campo());
                    newForm.setOpciones(null);
                    newForm.setObligatorio(formulario.getObligatorio());
                    newForm.setPregunta(formulario.getPregunta());
                    newForm.setPregunta_id(formulario.getPregunta_id());
                    // Appended after the existing questions, in the order of items.
                    activity.formularios.add(newForm);
                }
                break;
            }
            default: {
                Bundle bundlePrincipal = new Bundle();
                // String concatenation turns a null id or title into the text "null" rather than
                // leaving the value null.
                bundlePrincipal.putString("item_list_id", activity.subcategoriaId + "");
                bundlePrincipal.putString("item_list_name", activity.titulo + "");
                String nameCategory = activity.titulo;
                {

                    Parcelable[] items_array = new Parcelable[items.size() > 0 ? items.size() : 0];
                    if (items.size() > 0) {
                        for (int i = 0; i < items.size(); i++) {
                            Bundle productBundle = new Bundle();
                            productBundle.putString("item_id", (((SyroVan) items.get(i)).getServicioid() != null ? ((SyroVan) items.get(i)).getServicioid() + "" : ""));
                            productBundle.putString("item_name", (((SyroVan) items.get(i)).getDescripcion() != null ? l4_2.L0(((SyroVan) items.get(i)).getDescripcion()) : ""));
                            productBundle.putString("item_category", (((SyroVan) items.get(i)).getName_categoria() != null ? l4_2.L0(((SyroVan) items.get(i)).getName_categoria()) : ""));
                            productBundle.putString("item_variant", "");
                            productBundle.putString("item_brand", (nameCategory != null ? l4_2.L0(nameCategory) : ""));
                            // The formatted base price is parsed back to a double. A string that
                            // Double.parseDouble cannot read throws NumberFormatException and ends
                            // the run before the event is logged.
                            productBundle.putDouble("price", Double.parseDouble(SyroVanActivity.formatPrice(((SyroVan) items.get(i)).getPrecio_base())));
                            // Positions are 1-based: the first service is logged with index 1.
                            productBundle.putLong("index", i + 1);
                            items_array[i] = productBundle;
                        }
                    } else {
                        // An empty list still logs the event, with an empty items array.
                        items_array = new Parcelable[0];
                    }
                    bundlePrincipal.putParcelableArray("items", items_array);
                }
                AnalyticsActivity.logScreenEvent(activity.activity, "view_item_list", bundlePrincipal);
                final String nameCategoryFinal = activity.titulo;
                {

                    // Builds one label per service: categoria, " - ", the title, a space, then
                    // descripcion. For example, category Hogar, title Limpieza and description
                    // Basica give "Hogar - Limpieza Basica". An empty list leaves a single empty
                    // string.
                    String[] names = new String[items.size() > 0 ? items.size() : 1];
                    if (items.size() > 0) {
                        for (int i = 0; i < items.size(); i++) {
                            names[i] = ((SyroVan) items.get(i)).getName_categoria() + " - " + nameCategoryFinal + " " + ((SyroVan) items.get(i)).getDescripcion();
                        }
                    } else {
                        names[0] = "";
                    }
                }
                break;
            }
        }
    }
}
