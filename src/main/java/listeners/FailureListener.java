package listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure listener of a background task; {@code kind} tells the tasks apart.
 * 21: the dynamic-link lookup of the entry screen failed; the screen carries on without a link.
 */
public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 21:
            default:
                Log.w("DynamicLink", "getDynamicLink:onFailure", e);
                return;
        }
    }
}
