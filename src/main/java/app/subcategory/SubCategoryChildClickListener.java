/*
 * A click listener for SubCategoryChild where the action code decides the effect: 0 closes the
 * screen, and any other value clears the search field.
 */
package app.subcategory;

import android.view.View;

import com.taldazo.app.Activity.SubCategory.SubCategoryChild;

public final class SubCategoryChildClickListener implements View.OnClickListener {
	public final int action;
	public final SubCategoryChild child;

	public SubCategoryChildClickListener(SubCategoryChild self, int i) {
		super();
		action = i;
		child = self;
	}

	@Override
	public void onClick(View view) {
		switch (action) {
			case 0:
				int i = SubCategoryChild.ZERO;
				child.finish();
				break;
			default:
				child.searchEdit.setText("");
				break;
		}
	}
}
