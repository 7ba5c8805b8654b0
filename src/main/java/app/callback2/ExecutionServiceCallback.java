/*
 * Handles the server reply for the execution list of ExecutionPasMsgActivity and the status map
 * that annotates that list. onResponse2 reads the reply's error flag. When it is true, a
 * non-cancelable alert shows the reply's msg; when it is false or cannot be read, the JSON goes to
 * loadExecutions. applyServiceStatus merges per-item status into the activity's executions and
 * rebuilds the adapter. onCancelled2 closes the dialog and ends the activity.
 */
package app.callback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import adapter.MultiTypeAdapter;

import app.callbacks.Dispatcher;
import app.dialog.DialogUtils;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

import com.taldazo.app.Activity.ExecutionPasMsgActivity;
import com.taldazo.app.Model.Service.ServiceExecution;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ExecutionServiceCallback implements ResponseCallback, DialogCancelCallback {
    public final ExecutionPasMsgActivity activity;

    public ExecutionServiceCallback(ExecutionPasMsgActivity executionPasMsgActivity) {
        this.activity = executionPasMsgActivity;
    }

    // Copies last message and read state onto the matching executions, then rebuilds the list adapter.
    public final void applyServiceStatus(HashMap map) {
        ExecutionPasMsgActivity executionPasMsgActivity = this.activity;
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Map value = (Map) entry.getValue();
                for (ServiceExecution execution : (List<ServiceExecution>) executionPasMsgActivity.executions) {
                    // Map keys are compared with the execution id turned into a string, so a key
                    // "42" updates every execution whose getSsdetId() is 42. A key with no match
                    // changes nothing.
                    if (("" + execution.getSsdetId()).equals(entry.getKey())) {
                        execution.setLasMessage((String) value.get("lastMessage"));
                        execution.setRead((Boolean) value.get("isRead"));
                    }
                }
                System.out.println("Item : " + (String) entry.getKey() + " Count : " + entry.getValue());
            }
        }
        // The adapter is rebuilt even when map is null, so the list still shows the current
        // executions without status data.
        MultiTypeAdapter multiTypeAdapter = executionPasMsgActivity.adapter = new MultiTypeAdapter(executionPasMsgActivity.activity, executionPasMsgActivity.executions, 0);
        executionPasMsgActivity.executionsList.setAdapter(multiTypeAdapter);
        // A fresh adapter is created on each call, so the Dispatcher in extra has to be attached
        // again after every rebuild.
        executionPasMsgActivity.adapter.extra = new Dispatcher(2, executionPasMsgActivity);
    }

    public final void onResponse2(JSONObject jSONObject) {
        int i = ExecutionPasMsgActivity.DEFAULT_RESULT;
        ExecutionPasMsgActivity executionPasMsgActivity = this.activity;
        executionPasMsgActivity.getClass();
        Log.e("ServiceRequest", jSONObject.toString());
        try {
            // If the error key is missing or is not a Boolean, the get or the cast throws, and the
            // catch still loads the reply as executions.
            if (((Boolean) jSONObject.get("error")).booleanValue()) {
                // Cancelling this dialog runs onCancelled2 below, which finishes the activity.
                Dialog showAlertDialog = DialogUtils.showAlertDialog((String) jSONObject.get("msg"), executionPasMsgActivity.activity, new ExecutionServiceCallback(executionPasMsgActivity));
                if (showAlertDialog != null) {
                    showAlertDialog.setCancelable(false);
                }
            } else {
                executionPasMsgActivity.loadExecutions(jSONObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
            executionPasMsgActivity.loadExecutions(jSONObject);
        }
    }

    public final void onCancelled2(DialogInterface dialogInterface) {
        int i = ExecutionPasMsgActivity.DEFAULT_RESULT;
        ExecutionPasMsgActivity executionPasMsgActivity = this.activity;
        executionPasMsgActivity.getClass();
        dialogInterface.cancel();
        executionPasMsgActivity.finish();
    }
}
