package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.taldazo.app.Activity.Execution.Calificacion.CalificationServiceActivity;
import com.taldazo.app.Activity.Execution.ServicesExecutionFinaliceActivity;

/**
 * Buttons of the "service finished" screen: 0 goes on to rate the service, 1 (back) closes the
 * screen.
 */
public final class FinaliceClickListener implements View.OnClickListener {

    public final ServicesExecutionFinaliceActivity activity;
    public final int action;

    public FinaliceClickListener(ServicesExecutionFinaliceActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        ServicesExecutionFinaliceActivity act = this.activity;
        switch (this.action) {
            case 0: {
                // The rating screen reads the detail id with getInt, so a missing id goes as 0.
                Intent intent = new Intent(act, CalificationServiceActivity.class);
                intent.putExtra("valorsolicituddetid", act.solicitudDetId != null ? act.solicitudDetId.intValue() : 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                act.startActivity(intent);
                act.finish();
                return;
            }
            default:
                act.finish();
                return;
        }
    }
}
