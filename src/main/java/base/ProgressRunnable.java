package base;

import android.widget.ProgressBar;

import com.taldazo.app.Activity.WelcomeActivity;

/**
 * Work run on a screen's own executor; {@code type} selects the case.
 * 11: the welcome screen's progress (first = WelcomeActivity, second = ProgressBar): fills the
 * bar from 0 to 100 in about {@link #welcomeMillis} ms, each step drawn on the UI thread, then
 * leaves the welcome screen through finishAndNavigate, unless it is already finishing or gone (the
 * close/done buttons got there first).
 */
public final class ProgressRunnable implements Runnable {
    // Time the welcome progress takes; a test may shorten it
    public static long welcomeMillis = 4000;

    public final int type;
    public final Object first;
    public final Object second;

    public ProgressRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 11:
            default: {
                final WelcomeActivity activity = (WelcomeActivity) this.first;
                final ProgressBar bar = (ProgressBar) this.second;
                try {
                    for (int step = 0; step <= 100; step++) {
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        final int value = step;
                        if (bar != null) {
                            activity.runOnUiThread(() -> bar.setProgress(value));
                        }
                        Thread.sleep(welcomeMillis / 100);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finishAndNavigate();
                    }
                });
                return;
            }
        }
    }
}
