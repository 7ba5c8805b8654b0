/*
 * Handles two callbacks for SearchServiceActivity: a search response and a tapped subcategory.
 * onResponse2 stores the response's error flag, message and parsed result in the activity's
 * fields. It then shows either the results or an error message, and if parsing fails it falls back
 * on whatever fields were already set. onSubCategorySelected logs an analytics event with the
 * subcategory's details. It then opens a child-subcategory screen or a services screen, or nothing
 * when the subcategory qualifies for neither.
 */
package app.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.taldazo.app.Activity.Services.SearchServiceActivity;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryChild;
import com.taldazo.app.Model.CategorySub.SubCategoryModel;

import analytics.AnalyticsActivity;

import app.categories.CategorySubResult;

import app.category.sub.SubCategoryListener;

import app.font.BundleFactory;

import app.payment2.ResponseCallback;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SearchResultListener implements ResponseCallback, SubCategoryListener {

    public final SearchServiceActivity activity;

    public SearchResultListener(SearchServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse2(JSONObject response) {
        SearchServiceActivity activity = this.activity;
        // Default text, shown whenever the server sends no non-empty msg.
        String message = "No encontramos los resultados de su b\u00fasqueda, favor vuelva a intentarlo";
        try {
            // get throws if a key is missing, and the casts throw if the types differ. Fields are
            // cleared first, so after a failure they hold only values from this response.
            activity.error = null;
            activity.message = null;
            activity.resultListener = null;
            activity.error = (Boolean) response.get("error");
            activity.message = (String) response.get("msg");
            activity.resultListener = (CategorySubResult) SearchServiceActivity.gson.b(CategorySubResult.class,
                    response.toString());
            Boolean error = activity.error;
            // A null error flag counts as success. For example, {"error":true,"msg":""} logs the
            // search and shows the default text, because the message is empty.
            if (error != null && error) {
                // The search is logged with the trimmed query, an empty list and false.
                activity.logSearchEvent("" + activity.searchEdit.getText().toString().trim(),
                        new ArrayList<>(), false);
                String serverMessage = activity.message;
                activity.showError(serverMessage != null && serverMessage.length() > 0 ? activity.message
                        : "No encontramos los resultados de su b\u00fasqueda, favor vuelva a intentarlo");
            } else {
                // The list is made visible before it is filled; the fallback path at the catch
                // does not change its visibility.
                activity.resultsList.setVisibility(View.VISIBLE);
                activity.showResults(activity.resultListener.content);
            }
        } catch (Exception e) {
            // Fall back to whatever was parsed before the failure
            if (activity.resultListener != null) {
                Boolean error = activity.error;
                // Reaching this branch means the parse finished, so the failure came later, for
                // instance inside showResults; here a null flag again counts as success.
                if (error == null || !error) {
                    activity.showResults(activity.resultListener.content);
                } else {
                    activity.logSearchEvent("" + activity.searchEdit.getText().toString().trim(),
                            new ArrayList<>(), false);
                    String serverMessage = activity.message;
                    if (serverMessage != null && serverMessage.length() > 0) {
                        message = activity.message;
                    }
                    activity.showError(message);
                }
            } else {
                activity.logSearchEvent("" + activity.searchEdit.getText().toString().trim(),
                        new ArrayList<>(), false);
                String serverMessage = activity.message;
                if (serverMessage != null && serverMessage.length() > 0) {
                    message = activity.message;
                }
                activity.showError(message);
            }
            // The stack trace is printed only after the user has already been shown results or a
            // message.
            e.printStackTrace();
        }
    }

    @Override
    public final void onSubCategorySelected(SubCategoryModel subCategoriaModel) {
        SearchServiceActivity activity = this.activity;
        // The referenced activity serves as the context for analytics and for starting the next
        // screen.
        SearchServiceActivity context = activity.activityRef;
        Bundle bundle = BundleFactory.create("id_category", "");
        bundle.putString("id_subcategory", "" + subCategoriaModel.getSubCategoriaId());
        bundle.putString("name_subcategory", subCategoriaModel.getNombre());
        bundle.putString("name2_subcategory",
                subCategoriaModel.getDescripcion() != null ? "" + subCategoriaModel.getDescripcion() : "");
        bundle.putString("label_description", subCategoriaModel.getPrecio_desde());
        // A null services flag is recorded as "false", the same as an explicit false.
        bundle.putString("have_services",
                subCategoriaModel.getTiene_servicios() != null && subCategoriaModel.getTiene_servicios().booleanValue()
                        ? "true" : "false");
        // The event is logged before the checks below, so it is recorded even when no screen
        // opens.
        AnalyticsActivity.logSceneEvent(context, "row_subcategory_btn", "subcategories_scene", "row_subcategory_btn", bundle);
        Intent intent;
        // Having children takes precedence over the services flag. A subcategory with children but
        // a null or empty list opens nothing.
        if (subCategoriaModel.getContiene_hijos() != null && subCategoriaModel.getContiene_hijos()) {
            if (subCategoriaModel.getHijos() == null || subCategoriaModel.getHijos().size() <= 0) {
                return;
            }
            intent = new Intent(activity.activityRef.getApplicationContext(), SubCategoryChild.class);
            // The whole model goes into the intent, which requires it to be Serializable or
            // Parcelable for this putExtra overload to apply.
            intent.putExtra("hijos", subCategoriaModel);
            intent.putExtra("catagoryTitulo", "");
            intent.putExtra("nameSubcategoryPadre", "");
        } else {
            // Without children, a subcategory whose services flag is null or false opens nothing.
            if (subCategoriaModel.getTiene_servicios() == null || !subCategoriaModel.getTiene_servicios()) {
                return;
            }
            intent = new Intent(activity.activityRef.getApplicationContext(), SyroVanActivity.class);
            // Concatenating with "" turns a null name into the text "null" rather than a missing
            // extra.
            intent.putExtra("titulo", "" + subCategoriaModel.getNombre());
            intent.putExtra("nombre2", "" + subCategoriaModel.getNombre2());
            intent.putExtra("subcategoriaId", "" + subCategoriaModel.getSubCategoriaId());
            // If SyroVanActivity is already in the task, the activities above it are
            // finished instead of a second copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.activityRef.startActivity(intent);
    }
}
