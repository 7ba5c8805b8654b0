/*
 * Carries out a confirmed deletion for one of two owners, picked by action. A nonzero action
 * removes a saved card through a CardListAdapter. Action 0 asks the server to delete a saved
 * location for a SaveLocationActivity, and there position holds the address id rather than a list
 * index.
 */
package app.callback;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsActivity;

import app.billing.adapters.CardListAdapter;

import app.payment2.CardInfo;
import app.payment2.DialogCancelCallback;
import app.payment2.ServerRequest;

import com.taldazo.app.Activity.MyLocation.SaveLocationActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import e3.u_2;

public final class DeleteItemListener implements DialogCancelCallback, u_2 {
    public final int action;
    public final Object target;
    public final int position;

    public DeleteItemListener(int position, int action, Object target) {
        this.action = action;
        this.target = target;
        this.position = position;
    }

    /**
     * Forwards the position to the target, which must be a SideSheetBehavior on this path, and
     * reports the click as handled.
     */
    @Override
    public final boolean c(View view) {
        ((SideSheetBehavior) this.target).x(this.position);
        return true;
    }

    @Override
    public final void onCancelled2(DialogInterface dialog) {
        int pos = this.position;
        Object target = this.target;
        int action = this.action;
        if (action != 0) {
            CardListAdapter adapter = (CardListAdapter) target;
            CardInfo card = (CardInfo) adapter.cards.get(pos);
            Bundle params = new Bundle();
            StringBuilder brand = new StringBuilder("");
            brand.append(card.cardType);
            params.putString("brand_credit_card", brand.toString());
            Context cont = adapter.context;
            AnalyticsActivity.logSceneEvent(cont, "delete_credit_card_btn", "payment_method_scene", "delete_credit_card_btn", params);
            // The card is read before it is removed from the list, so the analytics brand and the
            // stored-card removal both use it. The count listener then gets the reduced size; for
            // example, 3 cards become 2.
            CardInfo.removeCard(cont, card);
            adapter.cards.remove(pos);
            int count = adapter.cards.size();
            adapter.countListener.onCountChanged(count);
            adapter.notifyDataSetChanged();
        } else {
            SaveLocationActivity activity = (SaveLocationActivity) target;
            SaveLocationActivity context = activity.activity;
            // The id is appended to the path, so id 42 gives ".../42". The reply goes to
            // SaveLocationResponseListener step 4, whose default branch finishes the screen on
            // success.
            String url = com.bumptech.glide.d_2.g(activity.activity) + "/" + pos;
            SaveLocationResponseListener onResponseServer = new SaveLocationResponseListener(activity, 4);
            new ServerRequest(context, url, 3, null, onResponseServer);
        }
    }
}
