package app.tasks;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Posted after a list's adapter is set, to bring one row into view once laid out: mode 1
 * scrolls smoothly (the banner strip), any other mode jumps.
 */
public final class ScrollToPositionTask implements Runnable {
    public final int position;
    public final int mode;
    public final RecyclerView recyclerView;

    public ScrollToPositionTask(int position, int mode, RecyclerView recyclerView) {
        this.position = position;
        this.mode = mode;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void run() {
        if (recyclerView.getAdapter() == null || position < 0 || position >= recyclerView.getAdapter().getItemCount()) {
            return;
        }
        if (mode == 1) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
