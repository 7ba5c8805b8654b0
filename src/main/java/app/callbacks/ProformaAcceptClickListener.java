/*
 * Click handler for the proforma acceptance screen; case 0 and the default branch both call
 * finishAcceptance, so every action code behaves the same.
 */
package app.callbacks;

import android.view.View;

import com.taldazo.app.Activity.Execution.ProformaAccept;

public final class ProformaAcceptClickListener implements View.OnClickListener {
    public final ProformaAccept accept;
    public final int action;

    public ProformaAcceptClickListener(ProformaAccept accept, int action) {
        super();
        this.action = action;
        this.accept = accept;
    }

    @Override
    public void onClick(View v) {
        ProformaAccept proformaAccept = this.accept;
        switch(this.action) {
            case 0: {
                proformaAccept.finishAcceptance();
                break;
            }
            default: {
                proformaAccept.finishAcceptance();
            }
        }
    }
}
