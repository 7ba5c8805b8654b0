package app.billing.adapters;

/** Listener for row events at a given position. */
public interface ItemChangeListener {

    /**
     * Both callbacks take the affected row's adapter position.
     */
    void onItemChanged(int position);

    void onItemDeleted(int position);
}
