/*
 * Detects the soft keyboard on every layout pass by comparing the window's visible height with the
 * root view height. It tells the chat screen only when the open or closed state changes.
 */
package app.callbacks;

import android.graphics.Rect;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import app.keyboard.KeyboardListener;
import com.taldazo.app.Activity.Execution.ChatProvider;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public boolean keyboardOpen;
    public final KeyboardListener listener;
    public final int thresholdDp;
    public final Rect visibleFrame;

    public KeyboardVisibilityListener(View rootView, KeyboardListener listener) {
        super();
        this.rootView = rootView;
        this.listener = listener;
        // The 148 dp threshold is converted to pixels on each pass; at density 2.0 that is 296 px.
        this.thresholdDp = 148;
        this.visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        float thresholdDp = (float)this.thresholdDp;
        View rootView = this.rootView;
        boolean keyboardOpen;
        int threshold = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thresholdDp, rootView.getResources().getDisplayMetrics());
        Rect visibleFrame = this.visibleFrame;
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Height of the root view hidden behind the keyboard
        int diff = rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
        // Example: a 1920 px root with 1200 px visible gives 720, which is at least 296, so the
        // keyboard counts as open.
        if(diff < threshold) {
            keyboardOpen = false;
        } else {
            keyboardOpen = true;
        }

        // The field starts false, so passes while the keyboard is closed report nothing until it
        // first opens.
        if(keyboardOpen == this.keyboardOpen) {
            Log.i("Keyboard state", "Ignoring global layout change...");
            return;
        }

        this.keyboardOpen = keyboardOpen;
        // The listener must be a ChatProvider, or this cast throws.
        ChatProvider chat = (ChatProvider)this.listener;
        chat.setDeviceActive(keyboardOpen);
    }
}
