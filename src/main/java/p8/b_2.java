package p8;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of the main screen's dynamic-link lookup: the screen goes on without a link,
 * so the failure is only logged.
 */
public final class b_2 implements OnFailureListener {

    @Override
    public final void onFailure(Exception e) {
        Log.w("Error-dym", "getDynamicLink:onFailure", e);
    }
}
