/*
 * Turns the report-history server reply into screen state for HistoricReportsFragment, and also
 * acts as its swipe-to-refresh listener. The fragment makes one instance as the refresh listener
 * and a new one for each request in loadReports. A reply with a true "error" flag shows a message.
 * Any other reply is parsed into a report list, stored on the fragment and handed to showReports.
 * Any exception shows the default empty-reports text.
 */
package app.service.history;

import com.taldazo.app.Model.MyServices.Historic.ContentRepHistoric2;
import com.taldazo.app.Model.MyServices.Historic.TipoRepHistoric;
import com.taldazo.app.R;

import app.categories.HistoricResult;
import app.payment2.ResponseCallback;
import app.refresh.RefreshAction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class HistoricReportsCallback implements RefreshAction, ResponseCallback {

   public final HistoricReportsFragment fragment;

   public HistoricReportsCallback(HistoricReportsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      final HistoricReportsFragment fragment = this.fragment;
      fragment.loadReports();
      // The swipe spinner is switched off as soon as loadReports returns, not when the reply
      // arrives.
      fragment.refreshLayout.setRefreshing(false);
   }

   /**
    * @see HistoricReportsFragment#loadReports()
    */
   @Override
   public final void onResponse2(JSONObject data) {
      final HistoricReportsFragment fragment = this.fragment;

      try {

         // A missing "error" key throws here and is handled below.
         Boolean error = data.getBoolean("error");
         if (error) {
            String message = "";
            // JSONObject.get throws when "msg" is absent, so that case goes to the catch and shows
            // the default message.
            if (data.get("msg") != null) {
               message = data.get("msg").toString();
            }
            // Only an exactly empty "msg" falls back, so {"error":true,"msg":""} shows the
            // empty-reports string.
            if (message.equals(""))
               message = fragment.getString(R.string.msg_empty_reportes);
            fragment.showMessage(message);
            return;
         }

         // The fragment's parser has a ServiceResponseParser registered for HistoricResult, so
         // gson must already be built; a null result, null content or null list each end up as an
         // empty list, so showReports never gets null.
         final HistoricResult result = (HistoricResult) fragment.gson.b(HistoricResult.class, data.toString());
         final List<TipoRepHistoric> reports;
         if (result != null) {
            final ContentRepHistoric2 content = result.content;
            if (content != null && content.getReportes() != null) {
               reports = content.getReportes();
            } else {
               reports = new ArrayList<>();
            }
         }else{
            reports = new ArrayList<>();
         }
         fragment.reports = reports;
         // The empty message is shown first and showReports still installs an adapter afterwards;
         // showMessage has already hidden lyDataReports, so the empty list stays out of view.
         if (fragment.reports.size() == 0){
            fragment.showMessage(fragment.getString(R.string.msg_empty_reportes));
         }
         fragment.showReports();
      } catch(Exception e){
         e.printStackTrace();
         // getString needs an attached fragment, so a reply that arrives after the fragment is
         // detached is only logged.
         if (fragment.isAdded()) fragment.showMessage(fragment.getString(R.string.msg_empty_reportes));
      }
   }
}
