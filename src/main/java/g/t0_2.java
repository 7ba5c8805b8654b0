package g;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.taldazo.app.Activity.NavigationActivity;

/**
 * Runnable posted 2 s after a browse screen opens, to go on with a call action that brought the
 * user there. Kinds 8 (SyroVanActivity), 9 (SubCategoryActivity) and 10 (SubCategoryChild) do the
 * same: when the opening intent says a call action is pending (isVerifyDynamicLinkCallAction)
 * and carries the bundle of its link (bundleCall), that bundle is scheduled on the main screen's
 * call-action timer, which opens the link's target once its delay has passed.
 */
public final class t0_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;

    public t0_2(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
            case 9:
            case 10:
            default: {
                FragmentActivity activity = (FragmentActivity) this.owner;
                Intent intent = (Intent) this.data;
                // A screen that finished during the wait does nothing.
                if (activity.isFinishing() || intent == null) {
                    return;
                }
                try {
                    boolean pending = intent.getBooleanExtra("isVerifyDynamicLinkCallAction", false);
                    Bundle callBundle = intent.getBundleExtra("bundleCall");
                    if (pending && callBundle != null && !callBundle.isEmpty()) {
                        Log.e("Error-dym", "call action " + this.kind + " " + callBundle);
                        Intent action = new Intent();
                        action.putExtras(callBundle);
                        NavigationActivity.scheduleCallAction(action, false, activity, activity.getSupportFragmentManager());
                    }
                } catch (Exception e) {
                    Log.e("Error-dym", "call action " + this.kind + ": " + e.getMessage());
                }
                return;
            }
        }
    }
}
