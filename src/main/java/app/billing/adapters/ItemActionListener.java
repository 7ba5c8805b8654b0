package app.billing.adapters;

/**
 * Listener for row events of the saved billing data list.
 */
public interface ItemActionListener extends ItemSelectListener {

    /**
     * Receives the adapter position captured when the row was bound.
     */
    void onItemSelected(int position);

    void onItemRemoved(int position);

    // As a card list's listener (CardListAdapter, e.g. PagoProformaActivity with Dispatcher 0): a
    // picked row is a selection and a deleted row a removal.
    @Override
    default void onItemChanged(int position) {
        onItemSelected(position);
    }

    @Override
    default void onItemDeleted(int position) {
        onItemRemoved(position);
    }
}
