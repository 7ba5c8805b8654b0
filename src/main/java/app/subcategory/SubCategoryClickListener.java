/*
 * A click listener for SubCategoryActivity where the action code picks the effect: 0 finishes the
 * activity, and any other value empties the search field edtSearch.
 */
package app.subcategory;

import android.view.View;

import com.taldazo.app.Activity.SubCategory.SubCategoryActivity;

public final class SubCategoryClickListener implements View.OnClickListener {
	public final int action;
	public final SubCategoryActivity activity;

	public SubCategoryClickListener(SubCategoryActivity activity, int i) {
		super();
		action = i;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (action) {
			case 0:
				int i = SubCategoryActivity.DEFAULT_INDEX;
				activity.finish();
				break;
			default:
				// Every action other than 0 lands here.
				activity.edtSearch.setText("");
				break;
		}
	}
}
