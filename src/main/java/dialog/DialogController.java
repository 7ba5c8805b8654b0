package dialog;

import android.widget.Button;

/**
 * The parts of a shown alert (AppCompat's AlertController): its positive button, set once the
 * dialog is shown.
 */
public final class DialogController {

    public Button button;
}
