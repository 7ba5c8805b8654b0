// Stand-in for AppCompat's CursorAdapter (renamed into this package): an adapter over a cursor,
// whose current cursor the suggestions filter compares with its result.
package app.filter;

import android.database.Cursor;

public abstract class CursorBasedAdapter implements CursorClient {

    public Cursor cursor;
}
