package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.SpinnerAdapter;

import app.dialog.PreferenceUtils;

import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Activity.InitAoraActivity;
import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.CoreData.Notify;
import com.taldazo.app.Model.SyroVan.SyroVan;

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
            case 13: {
                // SyroVanActivity opened by a link to one service (redirect): once the dropdown
                // holds the services, the one whose servicioid is idServicio is selected, which
                // binds it like a tap. Position 0 is the prompt, not a service.
                SyroVanActivity form = (SyroVanActivity) this.target;
                SpinnerAdapter services = form.servicesSpinner.getAdapter();
                if (services == null) {
                    break;
                }
                for (int i = 1; i < services.getCount(); i++) {
                    SyroVan service = (SyroVan) services.getItem(i);
                    if (service.getServicioid() != null && ("" + service.getServicioid()).equals(form.idServicio)) {
                        form.servicesSpinner.setSelection(i);
                        break;
                    }
                }
                break;
            }
            case 14: {
                // Splash: the main screen when a user (guest included) is saved, else the entry
                // screen; then the splash closes.
                Activity splash = (Activity) this.target;
                String userId = PreferenceUtils.getString(splash, "userid");
                Intent intent;
                if (userId == null || userId.isEmpty()) {
                    intent = new Intent(splash, InitAoraActivity.class);
                } else {
                    intent = new Intent(splash, NavigationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("notify", new Notify());
                }
                splash.startActivity(intent);
                splash.finish();
                break;
            }
            case 16: {
                // A request still running a second after it started: the loading views appear
                // and the data views hide until the reply (ServerRequest.cancel) turns them back.
                ((app.payment2.ServerRequest) this.target).setViewsVisible(true);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown task kind " + this.kind);
        }
    }
}
