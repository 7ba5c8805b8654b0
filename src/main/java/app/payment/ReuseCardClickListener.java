/*
 * Handles the two buttons of the dialog asking whether to reuse a saved card. Every click logs an
 * analytics event and cancels the dialog first. Option 0 reads the stored name, number, month,
 * year and CVV from preferences, copies them into the activity's fields and text inputs, then
 * submits the payment. Any other option only closes the dialog.
 */
package app.payment;

import android.content.DialogInterface;
import android.os.Bundle;

import analytics.AnalyticsActivity;

import app.dialog.PreferenceUtils;

import com.taldazo.app.Activity.RequestService.ConfirmService.PagoServicioActivity;

public final class ReuseCardClickListener implements DialogInterface.OnClickListener {
   public final int option;
   public final PagoServicioActivity activity;

   public ReuseCardClickListener(PagoServicioActivity activity, int option) {
      this.option = option;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int option = this.option;
      PagoServicioActivity activity = this.activity;
      switch(option) {
      case 0:
         // Reuse the stored card: fill the form with it and submit the payment
         AnalyticsActivity.logSceneEvent(activity.activity, "yes_reuse_card_btn", "payment_method_scene", "yes_reuse_card_btn", new Bundle());
         // The dialog is cancelled before the form is filled, so it is gone by the time the
         // payment is submitted.
         dialog.cancel();
         activity.name = PreferenceUtils.getString(activity.activity, "paynamecarduseraora");
         activity.number = PreferenceUtils.getString(activity.activity, "paynumbercarduseraora");
         activity.month = PreferenceUtils.getString(activity.activity, "paymmcarduseraora");
         activity.year = PreferenceUtils.getString(activity.activity, "payyycarduseraora");
         activity.cvv = PreferenceUtils.getString(activity.activity, "paycvvcarduseraora");
         // The values go into both the activity fields and the visible inputs, so the form shows
         // exactly what submitPayment is called with.
         activity.nameText.setText(activity.name);
         activity.numberText.setText(activity.number);
         activity.monthText.setText(activity.month);
         activity.yearText.setText(activity.year);
         activity.cvvText.setText(activity.cvv);
         activity.submitPayment();
         break;
      // Any value other than 0, not just one specific "no" button, counts as declining reuse.
      default:
         AnalyticsActivity.logSceneEvent(activity.activity, "no_reuse_card_btn", "payment_method_scene", "no_reuse_card_btn", new Bundle());
         dialog.cancel();
      }

   }
}
