/*
 * Gives three kinds of adapter their search behaviour through one Filter, with mode deciding how
 * target is cast and used. Filter runs performFiltering on a worker thread and then hands its
 * result to publishResults on the UI thread. Mode 0 queries a suggestions Cursor through the
 * adapter and swaps it in. The list modes match the constraint as a lower-cased substring of each
 * item's name against a source list. They copy the matches into the adapter's displayed items and
 * notify it.
 */
package app.filter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.m3_2;
import androidx.recyclerview.widget.RecyclerView;

import app.category.sub.SubCategoryAdapter;
import com.taldazo.app.Model.CategorySub.SubCategoryModel;
import com.taldazo.app.Model.Country.CountryModel;
import countrylist.CountryAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// mode 0: search suggestions cursor, 1: subcategory list, otherwise: country list
public final class AdapterFilter extends Filter {
	/**
	 * Every branch casts this to the type its mode expects, so a mode and adapter that don't match
	 * fail with ClassCastException.
	 */
	public final Object target;
	public final int mode;

	/**
	 * Mode 1 expects a SubCategoryAdapter and any other nonzero mode expects a CountryAdapter.
	 * Mode 0 would cast the adapter to CursorClient.
	 */
	public AdapterFilter(RecyclerView.Adapter adapter, int mode) {
		this.mode = mode;
		this.target = adapter;
	}

	/**
	 * Cursor-backed adapters always get mode 0.
	 */
	public AdapterFilter(CursorClient adapter) {
		this.mode = 0;
		this.target = adapter;
	}

	@Override
	public CharSequence convertResultToString(Object obj) {
		// Only mode 0 turns a result into text through the adapter's c method. The list modes use
		// Filter's default conversion.
		switch (mode) {
			case 0:
				CursorClient adapter = (CursorClient) target;
				Cursor cursor = (Cursor) obj;
				return ((m3_2) adapter).c(cursor);
			default:
				return super.convertResultToString(obj);
		}
	}

	@Override
	public FilterResults performFiltering(CharSequence cs) {
		switch (mode) {
			case 0:
				m3_2 adapter = (m3_2) (CursorClient) target;
				String s;
				// A null constraint is queried as an empty string, so the query still runs.
				if (cs == null) {
					s = "";
				} else {
					adapter.getClass();
					s = cs.toString();
				}
				Cursor cursor, queried;
				View view = adapter.K;
				// The query runs only while view K and its window are both visible. Otherwise the
				// result is no cursor with a count of 0.
				if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
					try {
						queried = adapter.g(adapter.L, s);
						cursor = null;
						if (queried != null) {
							// getCount is called inside the try, so a RuntimeException it throws
							// is logged and treated as no cursor.
							queried.getCount();
							cursor = queried;
						}
					} catch (RuntimeException e) {
						Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
						cursor = null;
					}
				} else {
					cursor = null;
				}
				Filter.FilterResults results = new Filter.FilterResults();
				if (cursor != null) {
					results.count = cursor.getCount();
					results.values = cursor;
				} else {
					results.count = 0;
					results.values = null;
				}
				return results;
			case 1:
				ArrayList<SubCategoryModel> list = new ArrayList<>();
				// A null or empty constraint returns a copy of the whole source list. For example,
				// " AGUA " is lower-cased and trimmed to "agua", which matches a name like "Agua
				// potable".
				if (cs != null && cs.length() != 0) {
					String s2 = cs.toString().toLowerCase().trim();
					// The source is filteredItems, and publishResults writes only to items, so
					// each search starts again from the same full set.
					Iterator it = ((SubCategoryAdapter) target).filteredItems.iterator();
					while (it.hasNext()) {
						SubCategoryModel m = (SubCategoryModel) it.next();
						if (m.getNombre().toLowerCase().contains(s2)) {
							list.add(m);
						}
					}
				} else {
					list.addAll(((SubCategoryAdapter) target).filteredItems);
				}
				Filter.FilterResults filterResults = new Filter.FilterResults();
				filterResults.values = list;
				return filterResults;
			default:
				// Works like mode 1, but over CountryAdapter.allItems, matching on getCountry.
				ArrayList<CountryModel> list2 = new ArrayList<>();
				if (cs != null && cs.length() != 0) {
					String s2 = cs.toString().toLowerCase().trim();
					Iterator it = ((CountryAdapter) target).allItems.iterator();
					while (it.hasNext()) {
						CountryModel m2 = (CountryModel) it.next();
						if (m2.getCountry().toLowerCase().contains(s2)) {
							list2.add(m2);
						}
					}
				} else {
					list2.addAll(((CountryAdapter) target).allItems);
				}
				Filter.FilterResults filterResults2 = new Filter.FilterResults();
				filterResults2.values = list2;
				return filterResults2;
		}
	}

	@Override
	public void publishResults(CharSequence charSequence, FilterResults filterResults) {
		switch (mode) {
			case 0:
				CursorClient adapter = (CursorClient) target;
				Cursor cursor = ((CursorBasedAdapter) adapter).cursor;
				Object obj = filterResults.values;
				// The cursor is replaced only by a non-null result that differs from the current
				// one. With no result, the old suggestions stay shown.
				if (obj != null && obj != cursor) {
					Cursor cursor2 = (Cursor) obj;
					((m3_2) adapter).b(cursor2);
				}
				break;
			case 1:
				// performFiltering always supplies a non-null list in this mode. Any exception
				// during the refresh is swallowed.
				try {
					((SubCategoryAdapter) target).items.clear();
					List<SubCategoryModel> objects = (List) filterResults.values;
					((SubCategoryAdapter) target).items.addAll(objects);
					((SubCategoryAdapter) target).notifyDataSetChanged();
				} catch (Exception e) {
				}
				break;
			default:
				try {
					// The null check comes before clear, so a missing result leaves the shown
					// countries untouched.
					if (filterResults != null && filterResults.values != null) {
						((CountryAdapter) target).items.clear();
						Collection<CountryModel> objects2 = (Collection) filterResults.values;
						((CountryAdapter) target).items.addAll(objects2);
						((CountryAdapter) target).notifyDataSetChanged();
					}
				} catch (Exception e2) {
				}
				break;
		}
	}
}
