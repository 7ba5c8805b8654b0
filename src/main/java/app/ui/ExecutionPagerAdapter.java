/*
 * Builds a two-page pager for one service execution. Page 0 is an ExecutionFragment and page 1 a
 * TermsConditionFragment, and both receive the same argument keys holding the execution and its
 * service. The caller passes the page count, which is not worked out from the pages defined here.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.taldazo.app.Model.Service.ServiceExecution;

import app.execution.ui.ExecutionFragment;
import app.execution.ui.TermsConditionFragment;

public final class ExecutionPagerAdapter extends FragmentStatePagerAdapter {
    public final ServiceExecution execution;
    public final int count;

    public ExecutionPagerAdapter(FragmentManager fragmentManager, int count, ServiceExecution execution) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state, and its neighbours stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.execution = execution;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;
        // Each call builds a new bundle, so the two pages never share one arguments object.
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceexecution", this.execution);
        bundle.putSerializable("service", this.execution.getService());
        switch (position) {
            case 0:
                fragment = new ExecutionFragment();
                break;
            case 1:
                fragment = new TermsConditionFragment();
                break;
            // Any position other than 0 or 1 returns before setArguments and yields null.
            default:
                fragment = null;
                return fragment;
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
