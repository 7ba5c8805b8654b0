/*
 * Handles the two buttons of InvoiceListFragment, chosen by index: 0 finishes the host activity
 * and any other value opens the form. The form replaces container_activity with action "no" and is
 * added to the back stack. Because "no" is not "menu", the form keeps its toolbar. Because it is
 * not "confirmAdd" or "confirmAddPreform", a successful save calls goBack, which pops back to this
 * list.
 */
package app.billing.invoice;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taldazo.app.R;

public final class InvoiceListClickListener implements View.OnClickListener {
    public final int index;

    public InvoiceListClickListener(InvoiceListFragment invoiceListFragment, int index0) {
        this.index = index0;
        this.listFragment = invoiceListFragment;
    }
    public final InvoiceListFragment listFragment;

    @Override
    final public void onClick(View v) {
        switch (this.index) {
            // Back button: closes the whole activity rather than popping a fragment.
            case (InvoiceListFragment.DEFAULT_INDEX):
                listFragment.activity.finish();
                break;
            default:
                AnalyticsActivity.logSceneEvent(listFragment.getActivity(), "add_data_billing_btn", "billing_request_scene", "add_data_billing_btn", new Bundle());
                Bundle bundle = new Bundle();
                Fragment facturacionFormFragment = new InvoiceFormFragment();
                bundle.putSerializable("action", "no");
                facturacionFormFragment.setArguments(bundle);
                FragmentManager fragmentManager = listFragment.getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.container_activity, facturacionFormFragment);
                // The back stack entry is what lets the form's goBack pop to the list instead of
                // finishing the activity.
                transaction.addToBackStack(null);
                transaction.commit();
        }
    }
}
