/*
 * Reacts to two events for SubCategoryActivity: a row being selected and the subcategory list
 * response arriving. A selection logs an analytics event with a Bundle describing the row. It then
 * opens SyroVanActivity for a leaf row with services, or SubCategoryChild for a row with children,
 * passing call-action extras. Last, it applies any pending dynamic-link call action. A response is
 * parsed into resultCategorySub and shows either the list or an error.
 */
package app.subcategory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsActivity;
import app.category.DashboardFragment;
import app.category.sub.SubCategoryListener;
import app.categories.CategorySubResult;
import app.model.login.CallAction;
import app.payment2.ResponseCallback;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryChild;
import com.taldazo.app.Model.CategorySub.SubCategoryModel;
import com.google.android.gms.internal.measurement.l4_2;
import app.util.ActivityUtils;

import org.json.JSONObject;

public final class SubCategoryActivityHandler implements ResponseCallback, SubCategoryListener {
	public final SubCategoryActivity activity;

	public SubCategoryActivityHandler(SubCategoryActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSubCategorySelected(SubCategoryModel model) {
		SubCategoryActivity act = activity;
		SubCategoryActivity self = act.activity;
		Bundle args = new Bundle();
		// Null ids and descriptions become "". Other fields are joined with "", so a null name is
		// logged as the text "null".
		args.putString("id_category", act.category.getCategoriaId() != null ? "" + act.category.getCategoriaId() : "");
		args.putString("id_subcategory", "" + model.getSubCategoriaId());
		args.putString("name_subcategory", "" + model.getNombre());
		args.putString("name2_subcategory", model.getDescripcion() != null ? "" + model.getDescripcion() : "");
		args.putString("label_description", "" + model.getPrecio_desde());
		args.putString("full_name_subcategory", "" + l4_2.L0(act.category.getTitulo() + " - " + model.getNombre()));
		// Only a non-null true Boolean gives "true". A null or false value gives "false".
		args.putString("have_services", model.getTiene_servicios() == null || !model.getTiene_servicios() ? "false" : "true");
		AnalyticsActivity.logSceneEvent(self, "row_subcategory_btn", "subcategories_scene", "row_subcategory_btn", args);

		boolean fromDynamicLink = false;
		Intent intent = null;
		// A row without children opens a screen only when it has services. A row with children
		// opens nothing when hijos is null or empty.
		if (model.getContiene_hijos() == null || !model.getContiene_hijos()) {
			if (model.getTiene_servicios() != null && model.getTiene_servicios()) {
				intent = new Intent(act.activity.getApplicationContext(), SyroVanActivity.class);
				intent.putExtra("titulo", "" + model.getNombre());
				intent.putExtra("nombre2", "" + model.getNombre2());
				intent.putExtra("subcategoriaId", "" + model.getSubCategoriaId());
				try {
					// The flag is true only when a call action exists and has been clicked.
					if ((act.callAction != null) && act.callAction.isClicked) {
						fromDynamicLink = true;
					}
				} catch (Exception e) {
				}
				intent.putExtra("isVerifyDynamicLinkCallAction", fromDynamicLink);
				intent.putExtras(act.buildCallBundle());
				// FLAG_ACTIVITY_CLEAR_TOP reuses an existing SyroVanActivity in the task by
				// clearing the activities above it.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				act.activity.startActivity(intent);
			}
		} else if (model.getHijos() != null && model.getHijos().size() > 0) {
			intent = new Intent(act.activity.getApplicationContext(), SubCategoryChild.class);
			intent.putExtra("hijos", model);
			intent.putExtra("catagoryTitulo", act.category.getTitulo() != null ? act.category.getTitulo() : "");
			intent.putExtra("catagoryId", act.category.getCategoriaId() != null ? "" + act.category.getCategoriaId() : "");
			intent.putExtra("nameSubcategoryPadre", model.getNombre() != null ? model.getNombre() : "");
			try {
				if ((act.callAction != null) && act.callAction.isClicked) {
					fromDynamicLink = true;
				}
			} catch (Exception e) {
			}
			intent.putExtra("isVerifyDynamicLinkCallAction", fromDynamicLink);
			intent.putExtras(act.buildCallBundle());
			act.activity.startActivity(intent);
		}

		// Applies a pending call action that came in through a dynamic link.
		try {
			// Runs after either navigation branch, and also when neither branch launched a screen.
			if ((act.callAction != null) && act.callAction.isClicked) {
				Uri uri2 = Uri.parse("" + act.callAction.dynamicLink.trim());
				("" + uri2.getQueryParameter("option")).equals("dialogo_registro_inicio");
				CallAction callAction = act.callAction;
				boolean r = DashboardFragment.forceCallAction;
				try {
					// Failures here are swallowed, so the oneClick bookkeeping below still runs.
					ActivityUtils.applyCallAction(act, callAction);
				} catch (Exception e) {
				}
				Boolean b = act.callAction.oneClick;
				// lastIndex advances only when oneClick is explicitly false. A null value counts
				// as not set.
				if (b != null && !b) {
					Log.e("Error-val", "assd SubService " + act.lastIndex + " : " + act.callAction.nTime);
					act.callAction.nTime.intValue();
					act.lastIndex++;
				}
			}
		} catch (Exception e7) {}
	}

	@Override
	public void onResponse2(JSONObject jsonObject) {
		int i = SubCategoryActivity.DEFAULT_INDEX;
		SubCategoryActivity act = activity;
		act.getClass();
		try {
			// handleCallToAction runs before the parse, so an exception from it also falls into
			// the catch below.
			act.handleCallToAction(jsonObject);
			CategorySubResult result = act.resultCategorySub = (CategorySubResult) act.gson.parse(CategorySubResult.class, jsonObject.toString());
			Boolean error = result.error;
			// An error response shows the server's msg when it is non-empty, or a generic message
			// otherwise.
			if (error != null && error) {
				String msg = act.resultCategorySub.msg;
				String err = ((msg != null && msg.length() > 0) ? act.resultCategorySub.msg : "Hubo un error al consultar");
				act.showError(err);
			} else {
				act.showSubCategories(act.resultCategorySub.content);
			}
		} catch (Exception e) {
			// act.resultCategorySub is assigned only after a successful parse, so this shows the previous
			// result if there is one. If none exists, the outage message is shown.
			try {
				act.showSubCategories(act.resultCategorySub.content);
				// Logged only after the earlier result was shown again successfully.
				Log.e("Error-rs", ".. " + e.getMessage());
			} catch (Exception e2) {
				// Reached when no earlier result exists, because its content access throws.
				act.showError("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ");
			}
		}
	}

}
