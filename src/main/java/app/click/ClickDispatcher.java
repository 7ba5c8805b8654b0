package app.click;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.NavigationActivity;

/**
 * "Solicitar servicio" of the empty service lists: kind 5 the history (VelviBexFragment), kind 6
 * the requested services (ServicesRequestFragment). Both open the main screen, whose first page
 * is the catalogue of services to request.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public ClickDispatcher(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.getActivity() == null) {
            return;
        }
        String scene = kind == 5 ? "historic_scene" : "requested_scene";
        AnalyticsActivity.logSceneEvent(fragment.getActivity(), "request_service_btn", scene, "request_service_btn", new Bundle());
        NavigationActivity.startNavigationActivity(fragment.getActivity());
    }
}
