package app.syrovan.adapter;

/**
 * Deferred selection for SyroVanAdapter, posted to a handler so the adapter is not notified
 * while it is still binding a row.
 */
public final class SelectPositionRunnable implements Runnable {

    public final int mode;

    public final SyroVanAdapter adapter;

    public final int position;

    public SelectPositionRunnable(SyroVanAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {
        int pos = this.position;
        SyroVanAdapter adapter = this.adapter;

        // The mode only records which branch posted the task. Both cases run the same steps.
        switch (this.mode) {
            case 0:
                // Set before notifying so the rebind paints this row in the accent colour.
                adapter.selectedPosition = pos;
                adapter.notifyDataSetChanged();
                adapter.listener.onItemLoaded(pos);
                break;

            default:
                adapter.selectedPosition = pos;
                adapter.notifyDataSetChanged();
                adapter.listener.onItemLoaded(pos);
                break;
        }
    }
}
