package app.callback2;

import android.view.View;

import com.taldazo.app.Activity.RegisterCountriesActivity;

/**
 * Click listener for {@link RegisterCountriesActivity}: close the screen or clear the search.
 */
public final class CountriesClickListener implements View.OnClickListener {

    /** 0 = close; otherwise = clear search text. */
    public final int kind;
    public final RegisterCountriesActivity activity;

    public CountriesClickListener(RegisterCountriesActivity activity, int kind) {
        this.kind     = kind;
        this.activity = activity;
    }

    /**
     * Kind 0 closes the screen. Any other kind clears the search through setText, so text watchers
     * on the field see the change.
     */
    @Override
    public void onClick(View v) {
        RegisterCountriesActivity a = activity;
        if (kind == 0) {
            a.finish();
        } else {
            a.searchInput.setText("");
        }
    }
}
