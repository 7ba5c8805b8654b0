/*
 * Serves NotifyActivity in three roles. A pull-to-refresh sends a new notification request whose
 * reply goes to a fresh NotifyCallback. The reply's JSON is parsed with Gson into ResultNotify and
 * stored on the activity; the list is shown when it has items, and the empty message when it has
 * none or when parsing fails. Cancelling the dialog opens this app's store page.
 */
package app.callback2;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.util.List;

import app.loading.LoadingState;
import app.payment2.DialogCancelCallback;
import app.payment2.ResponseCallback;
import app.payment2.ServerRequest;
import app.refresh.RefreshAction;

import com.taldazo.app.Activity.NotifyActivity;
import com.taldazo.app.Model.Notify.ResultNotify;

import org.json.JSONObject;

public final class NotifyCallback implements RefreshAction, ResponseCallback, DialogCancelCallback {
    public final NotifyActivity notifyActivity;

    public NotifyCallback(NotifyActivity notifyActivity) {
        this.notifyActivity = notifyActivity;
    }

    @Override
    public final void onRefresh() {
        int code = NotifyActivity.REQUEST_CODE_NOTIFY;
        NotifyActivity activity = this.notifyActivity.activity;
        ServerRequest.requestSilently(activity, com.bumptech.glide.d_2.h(activity).concat("/notificacion/obtiene"),
                new LoadingState(), new NotifyCallback(this.notifyActivity));
        // The spinner is stopped right after the request is sent, not when its reply arrives.
        this.notifyActivity.refreshLayout.setRefreshing(false);
    }

    @Override
    public final void onResponse2(JSONObject jSONObject) {
        NotifyActivity notifyActivity = this.notifyActivity;
        int code = NotifyActivity.REQUEST_CODE_NOTIFY;
        try {
            Log.e("Error-sd", jSONObject.toString());
            // The parsed result is kept on the activity; if its content or list is null, the
            // NullPointerException lands in the catch, which shows the empty-message view.
            notifyActivity.notifications = (ResultNotify) notifyActivity.gson.fromJson(jSONObject.toString(), ResultNotify.class);
            if (!notifyActivity.notifications.getContentnotify().getListnotification().isEmpty()) {
                notifyActivity.listNotify.setVisibility(View.VISIBLE);
                notifyActivity.showMsg.setVisibility(View.GONE);
                notifyActivity.showNotifications(notifyActivity.notifications.getContentnotify().getListnotification());
                return;
            }
            notifyActivity.listNotify.setVisibility(View.GONE);
            notifyActivity.showMsg.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            notifyActivity.listNotify.setVisibility(View.GONE);
            notifyActivity.showMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCancelled2(DialogInterface dialogInterface) {
        Context context = this.notifyActivity.activity;
        String packageName = context.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
        // queryIntentActivities lists every installed activity that can handle the market URI.
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        // Prefer the Play Store app; fall back to the web page.
        int i = 0;
        while (true) {
            // The loop stops at the first resolver from the com.android.vending package; if there
            // is none, the index ends as -1.
            if (i >= queryIntentActivities.size()) {
                i = -1;
                break;
            } else if (queryIntentActivities.get(i).activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            ActivityInfo activityInfo = queryIntentActivities.get(i).activityInfo;
            ComponentName componentName = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(2097152);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Setting the component sends the intent to that one store activity, so no app chooser
            // appears.
            intent.setComponent(componentName);
            context.startActivity(intent);
            return;
        }
        // Reached only when no com.android.vending activity can handle the market URI; the same
        // package id is opened as a Play Store web page instead.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
