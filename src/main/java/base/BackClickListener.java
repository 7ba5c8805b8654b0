package base;

import android.app.Activity;
import android.view.View;

/**
 * The back arrow of a screen's toolbar, chosen by kind.
 * 3: InfoBarDashboard: the screen closes (its onDestroy detaches the banner listener).
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                activity.finish();
                return;
            default:
                throw new IllegalArgumentException("unknown back kind " + this.kind);
        }
    }
}
