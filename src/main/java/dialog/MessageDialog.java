package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * An AppCompat alert built by DialogBuilder; its controller gives the positive button after
 * show().
 */
public final class MessageDialog extends AlertDialog {

    public final DialogController controller = new DialogController();

    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        controller.button = getButton(BUTTON_POSITIVE);
    }
}
