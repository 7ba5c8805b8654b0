package app.listeners;

import android.content.Intent;
import android.view.View;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionSucces;

/**
 * Listener para manejar eventos de clic en la pantalla de éxito.
 */
public final class SuccessClickListener implements View.OnClickListener {
    public final ServicesConfirmacionSucces activity;
    public final int mode;

    /**
     * mode 0 returns to NavigationActivity, 1 shows the previous page, and any other value shows
     * the next page.
     */
    public SuccessClickListener(ServicesConfirmacionSucces activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Volver a NavigationActivity limpiando la pila de actividades
                Intent intent = new Intent(activity, NavigationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
                break;
            // setCurrentItem clamps the index, so previous on the first page and next on the last
            // page stay put.
            case 1:
                // Mostrar la página anterior
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() - 1);
                break;
            default:
                // Mostrar la página siguiente
                activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);

                break;
        }
    }
}
