/*
 * Handles refreshes, server replies and row taps for ProformaListFragment. Replies carry "error"
 * at their top level: true shows "msg", while false or an exception loads the list. A tap opens
 * ProformActivity with extras that name the chosen proforma.
 */
package app.category;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.taldazo.app.Activity.Execution.ProformActivity;
import com.taldazo.app.Model.PreformModel;
import com.taldazo.app.ViewPager.ViewPagerPreformView;

import org.json.JSONObject;

import analytics.AnalyticsActivity;
import app.payment2.ResponseCallback;
import app.refresh.RefreshAction;
import app.ui.PreformClickListener;

public final class ProformaListCallbacks implements ResponseCallback, RefreshAction, PreformClickListener
{
    public final ProformaListFragment owner;

    public ProformaListCallbacks(ProformaListFragment proformaListFragment)
    {
        owner = proformaListFragment;
    }

    @Override
    public void onRefresh()
    {
        int noValue = ProformaListFragment.NO_VALUE;

        owner.requestPreforms();
        owner.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse2(JSONObject response)
    {
        int noValue = ProformaListFragment.NO_VALUE;

        try {
            // Logs the full reply at error level on every response.
            Log.e("Error-preforms", "" + response.toString());
            Boolean error = (Boolean) response.get("error");
            if (error) {
                String msg = (String) response.get("msg");
                owner.showMessage(msg);
            } else {
                owner.loadPreforms(response);
            }
        } catch (Exception ex) {
            // When "error" is missing or not a Boolean, the reply is still passed to loadPreforms.
            ex.printStackTrace();
            owner.loadPreforms(response);
        }
    }

    @Override
    public void openProforma(int position)
    {
        PreformModel proforma = ((PreformModel) owner.preforms.get(position));
        // Overwrites the fragment's proformaId, which onCreate took from the arguments.
        owner.proformaId = String.valueOf(proforma.getPreformid());

        Bundle analyticsParams = new Bundle();
        analyticsParams.putString("id_proform", owner.proformaId);
        analyticsParams.putString("state", proforma.getStatus() + "");

        String eventName = "row_proform_btn";
        AnalyticsActivity.logSceneEvent(owner.activity, eventName, "list_proform_scene",
                eventName, analyticsParams);

        Intent ii = new Intent(owner.activity, ProformActivity.class);
        int noValue = ViewPagerPreformView.NO_VALUE;
        ii.putExtra("isvisualization", false);
        ii.putExtra("proformaid", owner.proformaId);
        // ssdetId is sent as a String, so 12 becomes "12"; unlike ProformaClientCallbacks, no
        // "detalle" list is attached.
        ii.putExtra("ssdetid", owner.ssdetId + "");

        owner.startActivity(ii);
    }
}
