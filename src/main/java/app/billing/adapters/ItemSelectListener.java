package app.billing.adapters;

/**
 * Row selection in the card and billing-data pickers (CardListAdapter, InvoiceAdapter). Its
 * implementers handle a picked row as a change of the selection (onItemChanged), so a selection
 * is delivered there.
 */
public interface ItemSelectListener extends ItemChangeListener {

    default void onItemSelected(int position) {
        onItemChanged(position);
    }
}
