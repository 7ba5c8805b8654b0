/*
 * Handles clicks on dialog buttons. mWhat picks one of two action tables, and the tag string picks
 * the action within it. When mWhat is 0, the tags are Close, Map and Registrar. Any other value
 * accepts Close, Network, Map and Sesion. Depending on the tag, the handler logs an analytics
 * event and starts an activity, opens location settings, or only dismisses the dialog.
 */
package app.payment2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import analytics.AnalyticsActivity;

import com.taldazo.app.Activity.RegisterActivity;
import com.taldazo.app.Activity.SyroVan.HorarioActivity.HorarioActivity;

/**
 * {@link View.OnClickListener} implementation that runs the action named by the tag
 * and mostly dismisses the dialog afterwards.
 */
public final class DialogActionListener implements View.OnClickListener {

	public final String tag;
	public final Context appContext;

	public final Dialog dialog;
	public final int mWhat;

	public DialogActionListener(final String tag, final Context appContext, final Dialog dialog, final int what) {
		mWhat = what;
		this.dialog = dialog;

		this.tag = tag;
		this.appContext = appContext;
	}

	@Override
	public final void onClick(final View v) {

		if (mWhat == 0) {

			// Switching on a String throws NullPointerException for a null tag. An unmatched tag
			// does nothing and leaves the dialog open.
			switch (tag) {
				case "Close":
					dialog.dismiss();
					break;
				case "Map":
					// Unlike in the other table, Map here leaves the dialog showing after opening
					// location settings.
					appContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					break;
				case "Registrar":


					Bundle bundle2 = new Bundle();
					AnalyticsActivity.logSceneEvent(appContext, "siginup_dialog_coupon_btn", "dialog_register_scene", "siginup_dialog_coupon_btn", bundle2);


					appContext.startActivity(new Intent(appContext, RegisterActivity.class));
					dialog.dismiss();
					break;

			}

		} else {

			switch (tag) {
				case "Close":
				case "Network":
					dialog.dismiss();
					break;
				case "Map":
					appContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					dialog.dismiss();
					break;
				case "Sesion":

					Bundle bundle = new Bundle();
					AnalyticsActivity.logSceneEvent(appContext, "login_dialog_btn", "dialog_register_scene", "login_dialog_btn", bundle);

					Intent login2 = new Intent(appContext, HorarioActivity.class);
					login2.putExtra("action", "loginInvitado");
					login2.putExtra("type", "normal");
					appContext.startActivity(login2);
					dialog.dismiss();
					break;
			}



		}
	}
}
