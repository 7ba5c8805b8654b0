package app.countries;

/**
 * Work posted on CountryAdapter.handler by a country row click (RowClickListener case 4).
 * Case 0: redraws the country list so the rows show the current selection flags.
 */
public final class SelectionRunnable implements Runnable {
    public final int type;

    public SelectionRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
            default: {
                CountryAdapter adapter = CountryAdapter.current;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
