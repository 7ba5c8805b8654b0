package app.billing.adapters;

/**
 * Told how many cards a CardListAdapter holds after one was deleted, so the screen can show its
 * empty state.
 */
public interface CardCountListener {
    void onCountChanged(int count);
}
