/*
 * Receives the replies to the two option-list requests made by ServiceRatingFragment and stores
 * the parsed list in the fragment field chosen by index. Both branches turn the whole JSON text
 * into a CategoryList with the same date format and ModelDeserializer(28), store its items, and
 * show a non-cancelable alert when the list is empty. Parse failures are only printed and logged,
 * with no dialog.
 */
package app.rating;

import android.app.Dialog;
import android.util.Log;

import app.categories.CategoryList;
import app.dialog.DialogUtils;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.gson.n_2;
import com.google.gson.o_2;

import org.json.JSONObject;

import app.payment2.ResponseCallback;

// index 0: tags by rating, other: tip options
public final class TagsResponseListener implements ResponseCallback {

    public final int index;

    public final ServiceRatingFragment owner;

    public TagsResponseListener(ServiceRatingFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        Object transformed;
        int index = this.index;
        ServiceRatingFragment owner = this.owner;
        switch (index) {
            case 0: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                // The entire reply is parsed rather than a nested field, so the top-level JSON
                // must match CategoryList.
                String data = response.toString();
                try {
                    n_2 gsonBuilder = new n_2();
                    o_2 gson = new o_2(gsonBuilder);
                    gson.h = "M/d/yy hh:mm a";
                    gson.b(new ModelDeserializer(28), CategoryList.class);
                    transformed = gson.a().b(CategoryList.class, data);
                    CategoryList items = (CategoryList) transformed;
                    // The field is replaced before the size check, so an empty reply still
                    // overwrites a list loaded earlier.
                    owner.normalTags = items.items;

                    int size = owner.normalTags.size();
                    // An empty list shows an alert paired with DialogActionListener code 4, and
                    // the next low-score face click calls loadTags again through hasTags.
                    if (size <= 0) {
                        Dialog dialog = DialogUtils.showAlertDialog("No hay datos que mostrar", owner.activity, new DialogActionListener(4));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    }
                } catch (Exception e) {
                    // A null items list makes size() throw above and ends up here like a parse
                    // error, leaving normalTags null.
                    e.printStackTrace();
                    String message = e.toString();
                    Log.e("error", message);
                }
                return;
            }
            default: {
                int unused = ServiceRatingFragment.LOG_GUARD;
                String data = response.toString();
                try {
                    n_2 gsonBuilder = new n_2();
                    o_2 gson = new o_2(gsonBuilder);
                    gson.h = "M/d/yy hh:mm a";
                    gson.b(new ModelDeserializer(28), CategoryList.class);
                    transformed = gson.a().b(CategoryList.class, data);
                    CategoryList items = (CategoryList) transformed;
                    // Same flow for tip options, but writing tipTags instead of normalTags.
                    owner.tipTags = items.items;

                    int size = owner.tipTags.size();
                    if (size <= 0) {
                        // Paired with code 2; an empty list makes the top two faces request tip
                        // options again on their next click.
                        Dialog dialog = DialogUtils.showAlertDialog("No hay datos que mostrar", owner.activity, new DialogActionListener(2));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.toString();
                    Log.e("error", message);
                }
                return;
            }
        }
    }

}
