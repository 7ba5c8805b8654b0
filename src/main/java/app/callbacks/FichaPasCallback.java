/*
 * Receives the provider profile response for the profile screen, parses its "proveedor" object,
 * fills the screen with it, and hides the loading bar when told to.
 */
package app.callbacks;

import android.view.View;

import com.taldazo.app.Activity.Execution.FichaPasActivity;
import com.taldazo.app.Model.User.PasFicha;
import app.logging.ErrorLogger;
import app.payment2.ProviderFetchListener;
import app.payment2.ResponseCallback;

import org.json.JSONObject;

public final class FichaPasCallback implements ResponseCallback, ProviderFetchListener {
    public final FichaPasActivity activity;

    public FichaPasCallback(FichaPasActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse2(JSONObject response) {
        try {
            // The parsed profile is stored before fillFicha runs; a missing "proveedor" key or a
            // parse error skips filling and is only logged.
            this.activity.ficha = (PasFicha)this.activity.gson.parse(PasFicha.class, response.get("proveedor").toString());
            this.activity.fillFicha();
        }
        catch(Exception e) {
            ErrorLogger.logException(e, new StringBuilder(""), "Error-err");
        }
    }

    @Override
    public void hideProgress() {
        View loadingBar = this.activity.loadingBar;
        if(loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }
}
