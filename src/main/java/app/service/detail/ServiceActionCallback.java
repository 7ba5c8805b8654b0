/*
 * Handles server replies and alert cancellations for ServiceRequestDetailFragment, with the
 * constructor's type choosing the behaviour. Type 0 reads the detail price groups from a
 * successful reply and adds one row view per group to the fragment's layout, or shows the reload
 * view on failure. Every other type passes a success reply to handleExecutionResponse and turns an
 * error reply into a non-cancelable alert backed by a type-3 instance, whose cancel path pops the
 * fragment back stack. logRefundEvent separately builds a refund analytics event from the
 * fragment's request and logs it.
 */
package app.service.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.ItemsGroupPreform;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.google.gson.n_2;
import com.google.gson.o_2;

import analytics.AnalyticsActivity;
import app.categories.DetailPreformResult;
import app.categories.ServiceResponseParser;
import app.dialog.DialogUtils;
import app.logging.ErrorLogger;

import org.json.JSONObject;

import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

final public class ServiceActionCallback implements ResponseCallback, DialogCancelCallback {

    /**
     * 0 takes the detail-loading branch of onResponse2 and 3 takes the cancel-then-pop branch of
     * onCancelled2; any other value takes the default branches.
     */
    public final int type;
    public final ServiceRequestDetailFragment detailFragment;

    public ServiceActionCallback(ServiceRequestDetailFragment detailFragment, int type){
        this.type = type;
        this.detailFragment = detailFragment;
    }

    public void logRefundEvent() {
        ServiceRequestDetailFragment mthis = detailFragment;
        Bundle bundle = new Bundle();
        // String concatenation turns a null code into the text "null" rather than failing; the
        // same holds for the names below.
        bundle.putString("transaction_id", "" + mthis.request.getCode());
        bundle.putString("currency", "USD");
        // A null refund counts as 0; the text from formatPrice is parsed back into a double, so it
        // must be plain numeric or parseDouble throws.
        bundle.putDouble("value", Double.parseDouble(SyroVanActivity.formatPrice(mthis.request.getReembolso() != null ? mthis.request.getReembolso().floatValue() : 0)));

        SyroVan servicesModel = null;
        try {
            servicesModel = new SyroVan();
            // A null services list or a null first id gives id 0, but an empty list makes get(0)
            // throw instead.
            servicesModel.setServicioid(mthis.request.getServices() != null && ((ServiceModel) mthis.request.getServices().get(0)).getId() != null ? ((ServiceModel) mthis.request.getServices().get(0)).getId() : 0);
            servicesModel.setDescripcion("" + mthis.request.getNombre_servicio());
            servicesModel.setName_categoria("" + mthis.request.getNombre_categoría());
            servicesModel.setPrecio_base(mthis.request.getEc_preciobase() != null ?
                    mthis.request.getEc_preciobase() :
                    0);
        } catch (Exception foo) {
            // Any failure drops the partly filled model for a blank one, so the event is still
            // built and logged.
            servicesModel = new SyroVan();
        }

        Bundle item = SyroVanActivity.buildItemBundle(servicesModel, "" + mthis.request.getNombre_subcategoria(), 0);

        // The item bundle from buildItemBundle gets a fixed quantity of 1 and becomes the only
        // entry of the items array.
        item.putLong("quantity", 1);
        bundle.putParcelableArray("items", new Parcelable[]{item});

        AnalyticsActivity.logScreenEvent(mthis.activity, "refund", bundle);
    }

    @Override
    public void onResponse2(JSONObject response) {
        ServiceRequestDetailFragment mthis = detailFragment;
        switch (type) {
            default :
                // Records whether the error flag was read successfully; the catch uses it to
                // decide between retrying as a success and logging.
                boolean handled = false;
                try {
                    Log.e("Error-ds122", "dddd " + response.toString());
                    // get throws when "error" is absent and the cast throws when it is not a
                    // Boolean; both reach the catch with handled still false.
                    if ((Boolean) response.get("error")) {
                        handled = true;
                        // The type-3 instance given to the alert runs the cancel-then-pop branch
                        // of onCancelled2, and setCancelable(false) stops back presses and outside
                        // touches from cancelling it.
                        Dialog dialog = DialogUtils.showAlertDialog(response.optString("msg"), mthis.activity, new ServiceActionCallback(mthis, 3));
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                    } else {
                        handled = true;
                        mthis.handleExecutionResponse(response);
                    }
                } catch (Exception foo) {
                    // Only failures before the flag was read fall back to treating the reply as a
                    // success; failures after it, such as in handleExecutionResponse, are logged
                    // instead.
                    if (!handled) {
                        mthis.handleExecutionResponse(response);
                    } else {
                        ErrorLogger.logError(foo, new StringBuilder("Er "), "Error-ds122");
                    }
                }
                break;
            case 0 :
                try {
                    if ((Boolean) response.get("error")) {
                        mthis.reloadLayout.setVisibility(View.VISIBLE);
                        mthis.itemsList.setVisibility(View.GONE);
                    } else {
                        n_2 gson = new n_2();
                        o_2 builder = new o_2(gson);
                        builder.h = "M/d/yy hh:mm a";
                        builder.b(new ServiceResponseParser(6), DetailPreformResult.class);
                        // The result, cast to DetailPreformResult, is stored on the fragment's
                        // loader field; a null result or empty content skips the rows.
                        mthis.loader = (DetailPreformResult) builder.a().b(DetailPreformResult.class, response.toString());
                        // Null or empty content hides both the reload view and the list, so
                        // nothing is shown and no retry is offered.
                        if (mthis.loader != null && mthis.loader.content.size() > 0) {
                            mthis.pendingItems = ServiceRequestDetailFragment.buildPriceRows(mthis.loader.content);
                            // Rows are numbered from 1 and each gets the total count; with 3
                            // groups the calls receive (1, 3), (2, 3) and (3, 3).
                            int row = 1;
                            for (Object entry : mthis.pendingItems) {
                                ItemsGroupPreform item = (ItemsGroupPreform) entry;
                                mthis.itemsContentLayout.addView(ServiceRequestDetailFragment.createRowView(mthis.activity, item, row, mthis.pendingItems.size()));
                                row++;
                            }
                        } else {
                            mthis.reloadLayout.setVisibility(View.GONE);
                            mthis.itemsList.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception ex) {
                    // Any exception, including a missing error field or a failed parse, shows the
                    // reload view just like an error reply.
                    ErrorLogger.logError(ex, new StringBuilder("Er "), "Error-dd");
                    mthis.reloadLayout.setVisibility(View.VISIBLE);
                    mthis.itemsList.setVisibility(View.GONE);
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onCancelled2(DialogInterface dialog) {
        ServiceRequestDetailFragment mthis = detailFragment;
        switch (type) {
            // Both branches pop the fragment back stack. Type 3 cancels the dialog first; the
            // others dismiss it afterwards.
            case 3:
                dialog.cancel();
                mthis.getFragmentManager().popBackStack();
                break;
            default:
                mthis.getFragmentManager().popBackStack();
                dialog.dismiss();
                break;
        }
    }

}
