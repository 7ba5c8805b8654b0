/*
 * One class serves as the list fragment's pull-to-refresh listener, its response handler and its
 * error-alert cancel callback, and route picks the behaviour. On refresh it stops the spinner and
 * reloads. Route 1 swallows exceptions from onPromotionsLoaded, while other routes let them
 * propagate. Cancelling the error alert leaves the screen by popping the back stack.
 */
package app.promotion;

import android.content.DialogInterface;

import app.refresh.RefreshAction;

import org.json.JSONObject;

import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;

public final class PromotionListCallback implements RefreshAction, ResponseCallback, DialogCancelCallback {

    public final int route;
    public final PromotionListFragment fragment;

    public PromotionListCallback(PromotionListFragment fragment, int route) {
        this.route = route;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        PromotionListFragment promotionListFragment = this.fragment;
        promotionListFragment.refreshLayout.setRefreshing(false);
        promotionListFragment.loadCoupons();
    }

    @Override
    public final void onResponse2(JSONObject response) {
        PromotionListFragment fragment;
        switch (route) {
            case 1:
                fragment = this.fragment;

                try {
                    fragment.onPromotionsLoaded(response);
                } catch (Exception e) {
                }
                break;
            default:
                fragment = this.fragment;
                fragment.onPromotionsLoaded(response);
        }

    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        this.fragment.getFragmentManager().popBackStack();
        dialog.cancel();
    }
}
