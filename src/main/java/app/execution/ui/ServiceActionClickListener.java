/*
 * Routes clicks from the execution screen's buttons by an integer type fixed at construction. Type
 * 0 opens CalificationServiceActivity, 1 opens warranty in ContainerVisitActivity, 2 refreshes the
 * payment detail, 3 opens FichaPasActivity and 4 shows the additional services sheet. Any other
 * value opens customer service. Every branch reads and writes the ExecutionFragment's fields
 * directly, so the warranty and customer service branches replace the fragment's
 * serviceClientBundle on every click.
 */
package app.execution.ui;

import app.logging.ErrorLogger;

import analytics.AnalyticsActivity;
import app.sheet.AdditionalServicesSheet;
import app.ui2.PaymentUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.Execution.Calificacion.CalificationServiceActivity;
import com.taldazo.app.Activity.Execution.FichaPasActivity;
import com.taldazo.app.Model.User.ProviderModel;

public final class ServiceActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values outside 0 to 4 fall into the customer service default.
     */
    public final int $actionType;
    public final ExecutionFragment fragment;

    public ServiceActionClickListener(ExecutionFragment executionFragment, int actionType) {
        this.$actionType = actionType;
        this.fragment = executionFragment;
    }
    
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.$actionType;
        ExecutionFragment executionFragment = this.fragment;
        switch (type) {
            // Uses the application context for the intent and the serviceModel's id, so
            // serviceModel must be set even when executionModel is present.
            case 0:
            
                Intent intent = new Intent(executionFragment.getActivity().getApplicationContext(), CalificationServiceActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("valorsolicituddetid", executionFragment.serviceModel.getSsdetId());
                executionFragment.startActivity(intent);
            
                return;
            // The id comes from executionModel when it is set, otherwise from serviceModel, and
            // only the serviceModel path logs analytics. With both null, the bundle is sent empty.
            case 1:
            
                Intent intent2 = new Intent(executionFragment.context, ContainerVisitActivity.class);
                intent2.putExtra("opcion", "garantia");
                executionFragment.serviceClientBundle = new Bundle();
                if (executionFragment.executionModel != null) {
                    executionFragment.serviceClientBundle.putSerializable("caso", "ejecution");
                    executionFragment.serviceClientBundle.putSerializable("ssdetid", "" + executionFragment.executionModel.getSsdetId());
                } else if (executionFragment.serviceModel != null) {
                    executionFragment.serviceClientBundle.putSerializable("caso", "service");
                    executionFragment.serviceClientBundle.putSerializable("ssdetid", "" + executionFragment.serviceModel.getSsdetId());
                    AnalyticsActivity.logSceneEvent(executionFragment.context, "WARRANTYBTN", "rubros_scene", "WARRANTYBTN", executionFragment.buildAnalyticsParams());
                }
                intent2.putExtra("bundleServiceCliente", executionFragment.serviceClientBundle);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                executionFragment.context.startActivity(intent2);
            
                return;
            // The dialog appears only when there is no executionModel, but refreshPaymentDetail
            // runs in both cases.
            case 2:
                if (executionFragment.executionModel == null) {
                    PaymentUtils.showDialog(executionFragment.context, "refresh_payment_detail_btn", "rubros_scene", "refresh_payment_detail_btn");
                }
                executionFragment.refreshPaymentDetail();
                return;
            // serviceModel is read regardless of executionModel. With no providers the activity
            // gets isAssign false and id "0"; otherwise it gets isAssign true and the first
            // provider's id.
            case 3:
            
                if (executionFragment.executionModel == null) {
                    PaymentUtils.showDialog(executionFragment.context, "pas_detail_btn", "rubros_scene", "pas_detail_btn");
                }
                Intent intent3 = new Intent(executionFragment.context, FichaPasActivity.class);
                String str;
                if (executionFragment.serviceModel.getProviders() == null || executionFragment.serviceModel.getProviders().size() <= 0) {
                    intent3.putExtra("isAssign", false);
                    str = "0";
                } else {
                    intent3.putExtra("isAssign", true);
                    str = "" + ((ProviderModel) executionFragment.serviceModel.getProviders().get(0)).getId().toString();
                }
                intent3.putExtra("provedorid", str);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                executionFragment.startActivity(intent3);
            
                return;
            // The sheet is created on the first click and reused afterwards, so it keeps the id it
            // was built with. Any exception is logged with ErrorLogger instead of being thrown.
            case 4:
            
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("ssdetid", "" + executionFragment.serviceModel.getSsdetId());
                    AnalyticsActivity.logSceneEvent(executionFragment.context, "detail_additional_btn", "rubros_scene", "detail_additional_btn", bundle);
                    Log.e("Error-ff", "HistorServ " + bundle.toString());
                    if (executionFragment.additionalServicesSheet == null) {
                        executionFragment.additionalServicesSheet = new AdditionalServicesSheet("" + executionFragment.serviceModel.getSsdetId());
                    }
                    executionFragment.additionalServicesSheet.show(executionFragment.getFragmentManager(), executionFragment.additionalServicesSheet.getTag());
                } catch (Exception e2) {
                    ErrorLogger.logError(e2, new StringBuilder("llegueeeee---errorrrr "), "Error-ghf");
                }
            
                return;
            // Same flow as the warranty branch, but with the option "service_client" and its own
            // analytics event name.
            default:
            
                Intent intent4 = new Intent(executionFragment.context, ContainerVisitActivity.class);
                intent4.putExtra("opcion", "service_client");
                executionFragment.serviceClientBundle = new Bundle();
                if (executionFragment.executionModel != null) {
                    executionFragment.serviceClientBundle.putSerializable("caso", "ejecution");
                    executionFragment.serviceClientBundle.putSerializable("ssdetid", "" + executionFragment.executionModel.getSsdetId());
                } else if (executionFragment.serviceModel != null) {
                    executionFragment.serviceClientBundle.putSerializable("caso", "service");
                    executionFragment.serviceClientBundle.putSerializable("ssdetid", "" + executionFragment.serviceModel.getSsdetId());
                    AnalyticsActivity.logSceneEvent(executionFragment.context, "customer_service_btn", "rubros_scene", "customer_service_btn", executionFragment.buildAnalyticsParams());
                }
                intent4.putExtra("bundleServiceCliente", executionFragment.serviceClientBundle);
                intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                executionFragment.context.startActivity(intent4);
            
                return;
        }
    }
}
