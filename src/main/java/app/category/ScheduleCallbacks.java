/*
 * A shared callback for ScheduleTodayFragment whose index tells its instances apart. Index 0
 * handles schedule replies to a refresh, 2 and 3 are given to alert dialogs, and 4 is set as the
 * turns adapter's iconLoader. A refresh posts the fragment's request parameters and stops the
 * spinner. A reply either shows the server's error, or loads the turns into a TurnsAdapter and
 * updates the status view. Cancelling a dialog goes back through handleBack.
 */
package app.category;

import android.app.Dialog;
import android.content.DialogInterface;

import com.taldazo.app.Model.MyServices.ScheduleTurns.ListScheduleTurns;

import java.util.ArrayList;

import org.json.JSONObject;

import analytics.AnalyticsActivity;
import app.dialog.DialogUtils;
import app.loading.LoadingState;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;
import app.refresh.RefreshAction;
import app.scheduler.TurnsAdapter;

public final class ScheduleCallbacks implements ResponseCallback, RefreshAction, DialogCancelCallback
{
    public final ScheduleTodayFragment owner;

    /**
     * Role tag set by the creator; only onCancelled2 switches on it, and both of its branches do
     * the same thing.
     */
    public final int index;

    public ScheduleCallbacks(ScheduleTodayFragment scheduleTodayFragment, int i)
    {
        index = i;
        owner = scheduleTodayFragment;
    }

    @Override
    public void onRefresh()
    {
        int INITIAL_INDEX = ScheduleTodayFragment.INITIAL_INDEX;

        ScheduleTodayFragment scheduleTodayFragment = owner;
        JSONObject jsonObject = scheduleTodayFragment.buildRequestParams();
        // Posts buildRequestParams() to the base plus "/horarioservicio/adicionales"; the reply
        // comes back to a new instance with index 0.
        ServerRequest.postWithViews(scheduleTodayFragment.activity, com.bumptech.glide.d_2.h(scheduleTodayFragment.activity).concat("/horarioservicio/adicionales"), new LoadingState(), jsonObject, new ScheduleCallbacks(scheduleTodayFragment, 0));
        scheduleTodayFragment.refreshLayout.setRefreshing(false);
    }

    // handles the schedules response from the server
    @Override
    public void onResponse2(JSONObject jsonObject)
    {
        int INITIAL_INDEX = ScheduleTodayFragment.INITIAL_INDEX;

        ScheduleTodayFragment scheduleTodayFragment = owner;
        try {
            // JSONObject.get throws when "error" is absent, so such a reply ends in the catch and
            // only prints the trace.
            if (jsonObject.get("error") != null) {
                boolean error = (boolean) jsonObject.get("error");
                if (error) {
                    String webService = jsonObject.getString("msg");
                    // Index 2 marks the error dialog, and setCancelable(false) below stops back
                    // presses and outside taps from dismissing it.
                    Dialog dialog = DialogUtils.showAlertDialog(webService, scheduleTodayFragment.activity, new ScheduleCallbacks(scheduleTodayFragment, 2));
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                } else if (jsonObject.get("content") != null) {

                    // when the schedules was successfully recovered, they are added in a ListScheduleTurns object
                    ListScheduleTurns listScheduleTurns = (ListScheduleTurns) scheduleTodayFragment.gson.b(ListScheduleTurns.class, jsonObject.get("content").toString());
                    scheduleTodayFragment.turns = listScheduleTurns.getTurnos();
                    // A null list from getTurnos is replaced with an empty one, so the adapter
                    // below always gets a list.
                    if (scheduleTodayFragment.turns == null) {
                        scheduleTodayFragment.turns = new ArrayList();
                    }
                    // An empty day logs an analytics event and shows a non-cancelable notice, but
                    // the empty adapter is still installed below, so old rows are cleared.
                    if (scheduleTodayFragment.turns.isEmpty()) {
                        // Register that turns are empty
                        AnalyticsActivity.logSceneEvent(scheduleTodayFragment.getActivity(), "schedule_available",
                                "scschedule_scene", "schedule_available",
                                ScheduleTodayFragment.buildArguments("there are no schedules available"));

                        String webService = "Por el momento no existen horarios disponibles, intente con otro día.";
                        Dialog dialog = DialogUtils.showAlertDialog(webService, scheduleTodayFragment.activity, new ScheduleCallbacks(scheduleTodayFragment, 3));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    }
                    TurnsAdapter turnsAdapter = new TurnsAdapter(scheduleTodayFragment.getActivity(), scheduleTodayFragment.turns);
                    scheduleTodayFragment.recyclerView.setAdapter(turnsAdapter);
                    turnsAdapter.iconLoader = new ScheduleCallbacks(scheduleTodayFragment, 4);
                    scheduleTodayFragment.showScheduleStatus();
                }

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCancelled2(DialogInterface dialogInterface)
    {
        ScheduleTodayFragment scheduleTodayFragment = owner;
        // Index 2 and any other index both call handleBack, so every dialog given this callback
        // leads back the same way.
        switch (index) {
            case 2:
                {
                    int INITIAL_INDEX = ScheduleTodayFragment.INITIAL_INDEX;
                    scheduleTodayFragment.handleBack();
                    return;
                }
            default:
                {
                    int INITIAL_INDEX = ScheduleTodayFragment.INITIAL_INDEX;
                    scheduleTodayFragment.handleBack();
                    return;
                }
        }
    }
}
