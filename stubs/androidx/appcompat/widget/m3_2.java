// Stand-in for AppCompat's SuggestionsAdapter (short-named): the search view's suggestions list.
// K is the search view the suggestions show under, L its searchable configuration; c(cursor)
// gives a row's text, g(searchable, query) runs the suggestions query (none here: a plain
// search view has no suggestions provider, so null), b(cursor) makes a cursor the current one.
package androidx.appcompat.widget;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

import app.filter.CursorBasedAdapter;

public class m3_2 extends CursorBasedAdapter {

    public View K;
    public SearchableInfo L;

    public m3_2(View searchView, SearchableInfo searchable) {
        this.K = searchView;
        this.L = searchable;
    }

    public CharSequence c(Cursor row) {
        if (row == null || row.getColumnCount() == 0) {
            return null;
        }
        return row.getString(0);
    }

    public Cursor g(SearchableInfo searchable, String query) {
        return null;
    }

    public void b(Cursor newCursor) {
        if (this.cursor != null && this.cursor != newCursor) {
            this.cursor.close();
        }
        this.cursor = newCursor;
    }
}
