package navigation;

import android.content.Context;
import android.os.Bundle;

import analytics.AnalyticsActivity;
import analytics.ResultCallback;

import app.callback2.ResultListener;

/**
 * Receives the device token that NavigationActivity.fetchToken asks for and hands it to the
 * screen's ResultListener, which registers the user with it. A missing token is logged under
 * error_token_fcn with the same bundle keys as fetchToken's own failure path (type, msg, token)
 * and passed on as "no-token".
 */
public final class TokenResultCallback implements ResultCallback {
    public final Bundle bundleData;
    public final Context context;
    public final ResultListener resultListener;
    public final int kind;

    public TokenResultCallback(Bundle bundleData, Context context, ResultListener resultListener, int kind) {
        this.bundleData = bundleData;
        this.context = context;
        this.resultListener = resultListener;
        this.kind = kind;
    }

    @Override
    public final void onResult(String token) {
        if (token == null || token.trim().length() == 0) {
            bundleData.putString("type", "error token");
            bundleData.putString("msg", " empty token");
            bundleData.putString("token", " no-token ");
            AnalyticsActivity.logSceneEvent(context, "error_token_fcn", "error_token_fcn", "", bundleData);
            resultListener.onResult("no-token");
            return;
        }
        resultListener.onResult(token);
    }
}
