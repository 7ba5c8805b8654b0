/*
 * Watches one of the card-entry fields on the payment screen, picked by index: 0 number, 1 month,
 * 2 year, anything else CVV. After each edit it moves focus to the next field once the current
 * field reaches its full length: 19 characters for the number, 2 for month and year. During the
 * edit it turns on select-all-on-focus for month, year or CVV, so that a field gaining focus has
 * its text selected.
 */
package app.payment;

import android.text.Editable;
import android.text.TextWatcher;

import app.logging.ErrorLogger;

import com.taldazo.app.Activity.RequestService.ConfirmService.PagoServicioActivity;

public final class CardFieldWatcher implements TextWatcher {
   public final int index;
   public final PagoServicioActivity activity;

   public CardFieldWatcher(PagoServicioActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   // Moves the focus to the next card field once the current one is complete
   @Override
   public final void afterTextChanged(Editable editable) {
      int index = this.index;
      PagoServicioActivity activity = this.activity;
      switch(index) {
      case 0:
         // The field counts as complete only at exactly 19 characters; a shorter or longer text
         // keeps the focus here.
         if (activity.numberText.getText().length() == 19 && !ErrorLogger.textEquals(activity.numberText, "")) {
            activity.monthText.requestFocus();
         }
         break;
      case 1:
         if (activity.monthText.getText().length() == 2 && !ErrorLogger.textEquals(activity.monthText, "")) {
            activity.yearText.requestFocus();
         }
         break;
      case 2:
         if (activity.yearText.getText().length() == 2 && !ErrorLogger.textEquals(activity.yearText, "")) {
            activity.cvvText.requestFocus();
         }
      // Control falls from the year case into default, which does nothing. The CVV field, and any
      // index above 2, never moves focus.
      default:
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      int index = this.index;
      PagoServicioActivity activity = this.activity;
      switch(index) {
      case 0:
         break;
      case 1:
         activity.monthText.setSelectAllOnFocus(true);
         break;
      case 2:
         activity.yearText.setSelectAllOnFocus(true);
         break;
      // Index 0 sets nothing, and every index other than 0 to 2 configures the CVV field.
      default:
         activity.cvvText.setSelectAllOnFocus(true);
      }

   }
}
