/*
 * Watches touches on a RecyclerView so the linked SwipeRefreshLayout stays disabled while a
 * gesture is in progress and is enabled again when the finger lifts. It only observes and never
 * takes events from the list.
 */
package app.payment2;

import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshTouchListener implements RecyclerView.OnItemTouchListener {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshTouchListener(SwipeRefreshLayout swipeRefreshLayout) {
        refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Log.e("Error-rv", "onTouchEvent  " + motionEvent.getAction());
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        int action = event.getAction();
        SwipeRefreshLayout layout = this.refreshLayout;
        boolean enabled = true;

        // El refresco solo se habilita al soltar (ACTION_UP)
        if (action != 1) {
            enabled = false;
        }
        layout.setEnabled(enabled);
        // Returning false leaves the event to the RecyclerView and its children.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercepEvent) {
        Log.e("Error-rv", "onRequestDisallowInterceptTouchEvent  " + disallowIntercepEvent);
    }
}
