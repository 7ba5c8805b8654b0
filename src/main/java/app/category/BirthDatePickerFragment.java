package app.category;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.payment2.DateUtils;
import app.profile.ProfileResponseHandler;

import java.util.Calendar;

/**
 * Date picker used on the profile form to choose the client birthdate.
 */
public class BirthDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public ProfileResponseHandler parentForm;
    public final String dialogTitle;

    public int selectedDay = -1;
    public int selectedMonth = -1;

    public BirthDatePickerFragment() {
        dialogTitle = "Selecciona tu fecha de nacimiento.";
    }

    /**
     * Creates the date picker dialog loaded with the last selected birthdate (if available)
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Reopening the same instance restores the last picked day and month; the year is always
        // the current one.
        if(selectedDay != -1)
        	day = selectedDay;
        if(selectedMonth != -1)
        	month = selectedMonth;
        int style = -1;
        if (Build.VERSION.SDK_INT == 24) {
        	style = 0;
        } else {
        	style = 3;
        }
        DatePickerDialog dialog = new DatePickerDialog(this.getActivity(), style, this, year, month, day);
        
        try {
        	dialog.setTitle(dialogTitle);
        	
        	TextView lblTitle = new TextView(getActivity());
        	lblTitle.setVisibility(View.GONE);
        	// An empty, hidden custom title replaces the title set above.
        	dialog.setCustomTitle(lblTitle);
        	dialog.getDatePicker().setSpinnersShown(true);
        	dialog.getDatePicker().setCalendarViewShown(false);
        	// Hide the year spinner, only day and month are picked
        	int mYearSpinnerId = this.getResources().getIdentifier("year", "id", "android");
			// If the platform has no "year" id, the lookup yields 0 and finding the view throws.
			// The exception is caught, and the year spinner stays visible.
			dialog.getDatePicker().findViewById(mYearSpinnerId).setVisibility(View.GONE);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        
        return dialog;
    }

    /**
     * Updates the dialog title before inflating the view
     */
    @Override
    public final View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
      this.getDialog().setTitle(dialogTitle);
      return super.onCreateView(inflater,container,savedInstanceState);
    }

    /**
     * Persists the user selected date in the hosting form and updates the birthdate field
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
    	this.selectedDay = day;
    	this.selectedMonth = month;
    	// Month is zero-based, as Calendar and DatePicker report it, and is formatted one-based
    	// with two digits. Day 5 and month 0 give "05" and "01", month 9 gives "10". The picked
    	// year is ignored.
    	String birthDay = ((day <= 9) ? "0" + day : "" + day);
		String birthMonth = ((month < 9) ? "0" + (month + 1) : "" + (month + 1));

		parentForm.owner.birthDay = birthDay;
		parentForm.owner.birthMonth = birthMonth;

		// Day 5 and month 0 give "5 / " followed by the name returned for month 1.
		String data = day + " / " + DateUtils.getSpanishMonthName(month + 1);
		parentForm.owner.birthdateField.setText(data);
    }
    
}
