package app.callback;

import android.content.DialogInterface;

import com.taldazo.app.Activity.MyLocation.SaveLocationActivity;

/**
 * "Aceptar" of a success notice on the address screen; {@code mode} tells the notices apart.
 * 0: the client was registered with the address (SaveLocationResponseListener step 1): the notice
 * closes and so does the address screen.
 */
public final class SuccessClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SaveLocationActivity activity;

    public SuccessClickListener(int mode, SaveLocationActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
            default:
                dialog.dismiss();
                activity.finish();
                return;
        }
    }
}
