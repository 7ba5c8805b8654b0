package app.billing.adapters;

/**
 * Listener for row events of the saved billing data list.
 */
public interface ItemActionListener {

    /**
     * Receives the adapter position captured when the row was bound.
     */
    void onItemSelected(int position);

    void onItemRemoved(int position);
}
