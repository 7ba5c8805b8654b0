package app.payment2;

import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.s1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshTouchListener implements s1_2 {
    public final SwipeRefreshLayout refreshLayout;

    public SwipeRefreshTouchListener(SwipeRefreshLayout swipeRefreshLayout) {
        refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void b(MotionEvent motionEvent) {
        Log.e("Error-rv", "onTouchEvent  " + motionEvent.getAction());
    }

    @Override
    public final boolean c(MotionEvent event) {
        int action = event.getAction();
        SwipeRefreshLayout layout = this.refreshLayout;
        boolean enabled = true;

        // El refresco solo se habilita al soltar (ACTION_UP)
        if (action != 1) {
            enabled = false;
        }
        layout.setEnabled(enabled);
        return false;
    }

    @Override
    public final void e(boolean disallowIntercepEvent) {
        Log.e("Error-rv", "onRequestDisallowInterceptTouchEvent  " + disallowIntercepEvent);
    }
}
