package app.ui;

/**
 * Row tap of a proforma list (PreformListAdapter): the host opens the proforma at that position.
 */
public interface PreformClickListener {

    void openProforma(int position);
}
