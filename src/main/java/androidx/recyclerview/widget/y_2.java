package androidx.recyclerview.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Scroll listener of a list inside a SwipeRefreshLayout, chosen by kind.
 * 1: the coupons list: pull-to-refresh works only while the list is at its top, so scrolling
 * back up inside the list does not start a refresh.
 */
public final class y_2 extends RecyclerView.OnScrollListener {
    public final int kind;
    public final SwipeRefreshLayout refreshLayout;

    public y_2(int kind, SwipeRefreshLayout refreshLayout) {
        this.kind = kind;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (this.kind) {
            case 1:
                refreshLayout.setEnabled(!recyclerView.canScrollVertically(-1));
                return;
            default:
                throw new IllegalArgumentException("unknown scroll kind " + this.kind);
        }
    }
}
