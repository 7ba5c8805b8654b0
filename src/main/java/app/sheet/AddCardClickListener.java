/*
 * Handles the two buttons on the saved-card list screen. Index 0 closes the hosting activity. Any
 * other index logs an analytics event and opens the add-card form, passing along the list's
 * "action" value. The index is fixed at construction, so this one class serves both buttons.
 */
package app.sheet;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taldazo.app.R;

import analytics.AnalyticsActivity;

public final class AddCardClickListener implements View.OnClickListener {
    public final int index;
    public final CardListFragment owner;

    public AddCardClickListener(CardListFragment fragment, int index) {
        this.index = index;
        owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // CardListFragment wires index 0 to its back button and 1 to its create button; every
        // value other than 0 takes the add-card path.
        switch(index) {
            case 0: {
                CardListFragment fragment = owner;
                fragment.activity.finish();
                return;
            }
            default: {
                CardListFragment fragment = owner;
                AnalyticsActivity.logSceneEvent(fragment.context,
                        "add_credit_card_btn", "payment_method_scene", "add_credit_card_btn", new Bundle());
                Fragment addCardFragment = new AddCardFragment();
                Bundle args = new Bundle();
                // The form reads this key in its onCreateView to decide whether to hide its
                // toolbar.
                args.putSerializable("action", fragment.action);
                addCardFragment.setArguments(args);
                FragmentManager fManager = fragment.getFragmentManager();
                FragmentTransaction transaction = fManager.beginTransaction();
                transaction.replace(R.id.container_activity, addCardFragment);
                // Adding to the back stack lets AddCardFragment.goBack pop back to this list
                // rather than finish the activity.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }
}
