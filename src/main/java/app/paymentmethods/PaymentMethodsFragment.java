package app.paymentmethods;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Payment methods opened from the account menu: its add button (app/callback2/ClickHandler case
 * 20) logs "menu_payment_method_scene" and opens AddCardFragment in container_activity.
 */
public class PaymentMethodsFragment extends Fragment {

    public FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }
}
