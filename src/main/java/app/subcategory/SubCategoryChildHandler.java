/*
 * Reacts to row selection and to the list response for SubCategoryChild. Both action branches run
 * the same steps: build analytics arguments with buildArguments, log them, then open
 * SyroVanActivity for a leaf row with services or a nested SubCategoryChild for a row with
 * children. Unlike the top-level handler, it passes no call-action extras and no category id. The
 * response is parsed into child.response, which then drives either the list or an error message.
 */
package app.subcategory;

import android.content.Intent;
import android.os.Bundle;

import analytics.AnalyticsActivity;
import app.category.sub.SubCategoryListener;
import app.categories.CategorySubIndResult;
import app.payment2.ResponseCallback;
import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Activity.SubCategory.SubCategoryChild;
import com.taldazo.app.Model.CategorySub.SubCategoryModel;

import org.json.JSONObject;

public final class SubCategoryChildHandler implements ResponseCallback, SubCategoryListener {
	public final SubCategoryChild child;
	public final int action;

	public SubCategoryChildHandler(SubCategoryChild self, int i) {
		super();
		action = i;
		child = self;
	}

	@Override
	public void onSubCategorySelected(SubCategoryModel model) {
		// Action 1 and every other value lead to identical behaviour.
		switch (action) {
			case 1:
				Bundle arguments = child.buildArguments(model);
				AnalyticsActivity.logSceneEvent(child.activity, "row_subcategory_btn", "subcategories_scene", "row_subcategory_btn", arguments);
				// A missing or false children flag opens SyroVanActivity only when tiene_servicios
				// is true. Otherwise nothing is launched.
				if (model.getContiene_hijos() == null || !model.getContiene_hijos()) {
					if (model.getTiene_servicios() != null && model.getTiene_servicios()) {
						Intent intent = new Intent(child.activity.getApplicationContext(), SyroVanActivity.class);
						intent.putExtra("titulo", "" + model.getNombre());
						intent.putExtra("nombre2", "" + model.getNombre2());
						intent.putExtra("subcategoriaId", "" + model.getSubCategoriaId());
						// CLEAR_TOP reuses an existing SyroVanActivity instead of stacking another
						// one.
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						child.activity.startActivity(intent);
					}
				} else if (model.getHijos() != null && model.getHijos().size() > 0) {
					Intent intent = new Intent(child.activity.getApplicationContext(), SubCategoryChild.class);
					// The nested screen receives this screen's title and parent name, not the
					// selected row's name. A null value is passed as the text "null".
					intent.putExtra("hijos", model);
					intent.putExtra("catagoryTitulo", "" + child.categoryTitle);
					intent.putExtra("nameSubcategoryPadre", "" + child.parentSubcategoryName);
					child.activity.startActivity(intent);
				}
				break;
			default:
				Bundle arguments2 = child.buildArguments(model);
				AnalyticsActivity.logSceneEvent(child.activity, "row_subcategory_btn", "subcategories_scene", "row_subcategory_btn", arguments2);
				if (model.getContiene_hijos() == null || !model.getContiene_hijos()) {
					if (model.getTiene_servicios() != null && model.getTiene_servicios()) {
						Intent intent3 = new Intent(child.activity.getApplicationContext(), SyroVanActivity.class);
						intent3.putExtra("titulo", "" + model.getNombre());
						intent3.putExtra("nombre2", "" + model.getNombre2());
						intent3.putExtra("subcategoriaId", "" + model.getSubCategoriaId());
						intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						child.activity.startActivity(intent3);
					}
				} else if (model.getHijos() != null && model.getHijos().size() > 0) {
					Intent intent = new Intent(child.activity.getApplicationContext(), SubCategoryChild.class);
					intent.putExtra("hijos", model);
					intent.putExtra("catagoryTitulo", "" + child.categoryTitle);
					intent.putExtra("nameSubcategoryPadre", "" + child.parentSubcategoryName);
					child.activity.startActivity(intent);
				}
				break;
		}
	}

	@Override
	public void onResponse2(JSONObject jsonObject) {
		int i = SubCategoryChild.ZERO;
		child.getClass();
		try {
			// response is replaced only when the parse succeeds. On failure it keeps the previous
			// value, which the catch branch then shows.
			child.response = (CategorySubIndResult) child.gson.parse(CategorySubIndResult.class, jsonObject.toString());
			Boolean error = child.response.error;
			if (error != null && error) {
				String msg = child.response.msg;
				String err = ((msg != null && msg.length() > 0) ? child.response.msg : "Hubo un error al consultar");
				child.showError(err);
			} else {
				child.populateList(child.response.content);
			}
		} catch (Exception e) {
			try {
				// With no earlier response, this throws and the outage message is shown instead.
				child.populateList(child.response.content);
			} catch (Exception e2) {
				child.showError("Por el momento tenemos inconvenientes, estamos trabajando para solucionarlo. Intentelo más tarde. ");
			}
		}
	}

}
