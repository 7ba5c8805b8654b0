/*
 * Acts as refresh listener, response handler and row-click listener for
 * ProformaClientListFragment, and works on that fragment's fields directly. A refresh requests the
 * client's proformas again. A response is unwrapped from its "proformas" object and either shown
 * as an error message or loaded into the list. A click opens ProformActivity for the chosen
 * proforma.
 */
package app.category;

import android.content.Intent;
import android.os.Bundle;

import com.taldazo.app.Activity.Execution.ProformActivity;
import com.taldazo.app.Model.PreformModel;
import com.taldazo.app.ViewPager.ViewPagerPreformView;

import java.util.ArrayList;

import org.json.JSONObject;

import analytics.AnalyticsActivity;
import app.dialog.PreferenceUtils;
import app.payment2.ResponseCallback;
import app.refresh.RefreshAction;
import app.ui.PreformClickListener;

public final class ProformaClientCallbacks implements RefreshAction, ResponseCallback, PreformClickListener
{
    public final ProformaClientListFragment owner;
    public ProformaClientCallbacks(ProformaClientListFragment proformaClientListFragment)
    {
        owner = proformaClientListFragment;
    }
    @Override
    public void onRefresh()
    {
        int noValue = ProformaClientListFragment.NO_VALUE;

        // The spinner is cleared right after the request call, without waiting for the response.
        owner.requestClientPreforms();
        owner.refreshLayout.setRefreshing(false);
    }
    @Override
    public void onResponse2(JSONObject jsonObject)
    {
        int noValue = ProformaClientListFragment.NO_VALUE;

        ProformaClientListFragment proformaClientListFragment = owner;
        try {
            // Stored on the owner before the error check so that the catch block below can still
            // pass it to loadPreforms.
            proformaClientListFragment.proformasResponse = (JSONObject) jsonObject.get("proformas");
            Boolean error = (Boolean) proformaClientListFragment.proformasResponse.get("error");
            if (error) {
                String msg = (String) proformaClientListFragment.proformasResponse.get("msg");
                proformaClientListFragment.showMessage(msg);
            } else {
                proformaClientListFragment.loadPreforms(proformaClientListFragment.proformasResponse);
            }
        } catch (Exception ex) {
            // If "proformas" is missing, get throws before the assignment, so the owner keeps its
            // previous value (null on a first load), and loadPreforms's own catch then shows the
            // message layout.
            ex.printStackTrace();
            proformaClientListFragment.loadPreforms(proformaClientListFragment.proformasResponse);
        }
    }
    @Override
    public void openProforma(int position)
    {
        ProformaClientListFragment proformaClientListFragment = owner;
        PreformModel preform = (PreformModel) proformaClientListFragment.preforms.get(position);
        proformaClientListFragment.selectedProformaId = String.valueOf(preform.getPreformid());
        PreferenceUtils.saveString(proformaClientListFragment.preferences, "frg_preforms_menu", "menu");
        Bundle analyticsParams = new Bundle();
        analyticsParams.putString("id_proform", proformaClientListFragment.selectedProformaId);
        analyticsParams.putString("state", preform.getStatus() + "");
        String eventName = "row_proform_btn";
        AnalyticsActivity.logSceneEvent(proformaClientListFragment.activity, eventName, "list_proform_scene",
                eventName, analyticsParams);
        Bundle bundle = new Bundle();
        // The keys "detalle", "proformaid" and "isvisualization" match what ProformaDetailFragment
        // reads in its "menu" case; "ssdetid" is put as the String "0", which that case never
        // reads.
        ArrayList list = new ArrayList();
        list.add(preform);
        bundle.putSerializable("detalle", list);
        bundle.putSerializable("proformaid", proformaClientListFragment.selectedProformaId);
        bundle.putSerializable("ssdetid", "0");
        int noValue = ViewPagerPreformView.NO_VALUE;
        bundle.putSerializable("isvisualization", Boolean.FALSE);

        Intent i = new Intent(proformaClientListFragment.activity, ProformActivity.class);
        i.putExtras(bundle);
        proformaClientListFragment.startActivity(i);
    }
}
