/*
 * Requests a card token off the main thread and hands the outcome to callback on the main thread.
 * The payment's stored id and its card details go to the gateway, and any exception is printed and
 * becomes a null result. onPostExecute then calls onSuccess with a non-null response, or onFailure
 * with a new NullPointerException.
 */
package app.payment2;

import android.os.AsyncTask;

public final class KushkiTokenTask extends AsyncTask {
    /**
     * This must be assigned before the task finishes, or onPostExecute fails on it.
     */
    public  ResultCallback callback;

    @Override
    public final Object doInBackground(Object[] params) {
        kushki.TokenResponse response = null;
        // params must really be a KushkiPayment array, because the cast is to the array type; only
        // element 0 is read.
        KushkiPayment kushkiPayment = ((KushkiPayment[]) params)[0];
        String kushkiId = kushkiPayment.idKhuski;
        String cardData = kushkiPayment.card.details().toString();
        kushki.KushkiGateway gateway = new kushki.KushkiGateway(kushkiId, kushki.KushkiMode.PRODUCTION);
        try {
            response = gateway.requestToken(cardData);
            return response;
        } catch (kushki.KushkiError error) {
            error.printStackTrace();
            return response;
        } catch (Exception exception) {
            exception.printStackTrace();
            return response;
        }
    }

    @Override
    public final void onCancelled(Object result) {
        super.onCancelled((kushki.TokenResponse) result);
    }

    @Override
    public final void onPostExecute(Object result) {
        kushki.TokenResponse response = (kushki.TokenResponse) result;
        if (response != null) {
            this.callback.onSuccess(response);
            System.out.println(response.code);
            System.out.println(response.token);
            System.out.println(response.message);
            return;
        }
        this.callback.onFailure(new NullPointerException());
    }
}
