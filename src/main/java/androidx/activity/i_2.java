package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import app.dialog.PreferenceUtils;

import com.taldazo.app.Model.CoreData.Notify;

/**
 * Tasks posted to a Handler, chosen by kind; the target is the object the task acts on.
 */
public final class i_2 implements Runnable {

    public final int kind;
    public final Object target;

    public i_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14: {
                // Splash: the main screen when a user (guest included) is saved, else the entry
                // screen; then the splash closes.
                Activity splash = (Activity) this.target;
                String userId = PreferenceUtils.getString(splash, "userid");
                Intent intent = new Intent();
                if (userId == null || userId.isEmpty()) {
                    intent.setClassName(splash, "com.taldazo.app.Activity.InitAoraActivity");
                } else {
                    intent.setClassName(splash, "com.taldazo.app.Activity.NavigationActivity");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("notify", new Notify());
                }
                splash.startActivity(intent);
                splash.finish();
                break;
            }
            default:
                throw new IllegalArgumentException("unknown task kind " + this.kind);
        }
    }
}
