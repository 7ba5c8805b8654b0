package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-to-refresh callback of the list screens (categories, notifications, proformas,
 * coupons, turns): set on a SwipeRefreshLayout, so it is the layout's own listener type.
 */
public interface RefreshAction extends SwipeRefreshLayout.OnRefreshListener {
}
