/*
 * Runs one of three background jobs, chosen by the mode fixed at construction. Mode 0
 * reverse-geocodes a latitude and longitude and, back on the UI thread, copies the address into a
 * ConfirmLocationActivity. Mode 1 does the same for a NavigationActivity, but it stores and saves
 * the address during the background step. Any other mode posts an ErrorLogEntry as JSON to a
 * "/payment/error" path. All modes share the context field, which must be of the activity class
 * its mode casts to; the error mode overwrites it with the payment's context.
 */
package app.callback;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import analytics.RequestResultListener;

import app.payment2.DateUtils;
import app.payment2.KushkiPayment;
import app.payment2.ServerRequest;

import com.taldazo.app.Activity.MyLocation.ConfirmLocationActivity;
import com.taldazo.app.Activity.NavigationActivity;

import app.logging.ErrorLogEntry;

import app.font.BundleFactory;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import types.PaymentTypeResolver;

import app.util.ActivityUtils;

// mode 0: reverse geocoding for ConfirmLocationActivity, 1: for NavigationActivity, other: reports a payment error
public final class AddressLookupTask extends AsyncTask {
    public static final int GEOCODE_MODE;

    public final int mode;

    public Context context;

    /**
     * Runs on the UI thread for mode 0. A null address, left by a failed or empty lookup, changes
     * nothing, and city, country and state may be null when the geocoder lacks them. Any exception
     * is dropped, including a context of the wrong class.
     */
    public final void showAddress(final Address _address) {
        super.onPostExecute(_address);

        if (_address != null) {
            try {

                ((ConfirmLocationActivity) context).addressLine = _address.getAddressLine(0);
                ((ConfirmLocationActivity) context).city = _address.getLocality();
                ((ConfirmLocationActivity) context).country = _address.getCountryName();
                ((ConfirmLocationActivity) context).state = _address.getAdminArea();

                ((ConfirmLocationActivity) context).markerText.setText(((ConfirmLocationActivity) context).addressLine);


            } catch (Exception e) {}
        }
    }

    /**
     * Defaults to mode 2, the error-report branch, with no context; that branch takes its context
     * from the payment instead.
     */
    public AddressLookupTask() {
        super();
        this.mode = 2;
    }

    public AddressLookupTask(AppCompatActivity activity, int mode) {
        super();
        this.mode = mode;
        this.context = activity;
    }


    @Override
    public final void onPreExecute() {
        // Every branch only calls the base implementation, so nothing is prepared before the
        // background step.
        int i = this.mode;
        if (i == 1) {
            super.onPreExecute();
        } else if (i == 2) {
            super.onPreExecute();

        } else {
            super.onPreExecute();

        }
    }

    @Override
    public final Object doInBackground(Object... params) {
        int i = mode;
        Address addressResult = null;

        switch (i) {
            case 0: {
                // params must really be a String array with latitude first and longitude second,
                // each parseable as a double, for example {"-2.19", "-79.88"}; only the first
                // geocoder result is asked for.
                String[] coordinates = (String[]) params;

                try {
                    // The position is kept before the geocoder runs, so the server fallback below
                    // confirms it too.
                    ((ConfirmLocationActivity) context).latitude = String.valueOf(coordinates[0]);
                    ((ConfirmLocationActivity) context).longitude = String.valueOf(coordinates[1]);
                    Geocoder geocoder = new Geocoder(((ConfirmLocationActivity) context).context, Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(coordinates[0]), Double.parseDouble(coordinates[1]), 1);

                    if (addresses != null && addresses.size() > 0) {
                        addressResult = (Address) addresses.get(0);
                    }
                } catch (Exception e) {
                    // Any failure, including a malformed number or a geocoder IOException, hands
                    // the coordinates on with a kind-10 CallbackDispatcher bound to this task.
                    // Errors there are ignored and null is still returned, so showAddress leaves
                    // the screen unchanged.
                    try {
                        com.bumptech.glide.c_2.y(((ConfirmLocationActivity) context).context, coordinates, new CallbackDispatcher(10, this));
                    } catch (Exception ignored) {
                    }
                }
                return addressResult;
            }
            case 1: {
                String[] loc = (String[]) params;
                // Mode 1 returns these "" defaults when the geocoder finds no result or throws an
                // IOException; other exceptions, such as a malformed coordinate, are not caught
                // here.
                String admin = "";
                String country = "";
                String locality = "";
                String addressLine = "";

                try {
                    Geocoder geocoder = new Geocoder(((NavigationActivity) context).activity, Locale.getDefault());
                    List<Address> list = geocoder.getFromLocation(Double.parseDouble(loc[0]), Double.parseDouble(loc[1]), 1);

                    if (list != null && list.size() > 0) {
                        Address addr = list.get(0);
                        admin = addr.getAdminArea();
                        country = addr.getCountryName();
                        locality = addr.getLocality();
                        addressLine = addr.getAddressLine(0);

                        ((NavigationActivity) context).mAddresLocation.setCity(locality);
                        ((NavigationActivity) context).mAddresLocation.setCountry(country);
                        ((NavigationActivity) context).mAddresLocation.setState(admin);
                        ((NavigationActivity) context).mAddresLocation.setStreet(addressLine);

                        // The fields are set on mAddresLocation before saving, so the saved copy,
                        // stamped with the current date and time, carries the new address.
                        ActivityUtils.saveLocation(((NavigationActivity) context).appPreferences, ((NavigationActivity) context).mAddresLocation, DateUtils.getCurrentDateTime());
                        return addressLine;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return addressLine;
            }

            default: {
                // Only the first entry is used (an ErrorLogEntry array or an Object array holding
                // one). context is replaced by the payment's context.
                ErrorLogEntry err = (ErrorLogEntry) params[0];
                KushkiPayment payment = err.payment;
                context = payment.context;
                JSONObject json = new JSONObject();

                try {
                    json.put("codigo", err.code);
                    json.put("descripcion", err.description);
                    json.put("valor", err.value);
                    json.put("evento", BundleFactory.eventName(payment.paymentType));

                    // The reference id goes under a key picked by the payment type's ordinal: 0
                    // gives servicioid, 1 gives proformaid, 2 gives ssdetid, and any other value
                    // sends no reference id. For example, ordinal 1 with referenceId 77 adds
                    // "proformaid": 77.
                    int type = PaymentTypeResolver.ordinal(payment.paymentType);
                    if (type != 0) {
                        if (type != 1) {
                            if (type == 2) {
                                json.put("ssdetid", err.referenceId);
                            }
                        } else {
                            json.put("proformaid", err.referenceId);
                        }
                    } else {
                        json.put("servicioid", err.referenceId);
                    }

                    cardbin.BinInfo cardInfo = payment.callback;
                    if (cardInfo != null) {
                        json.put("tipotarjeta", "" + cardInfo.cardType);
                        json.put("brand", "" + cardInfo.brand);
                        json.put("bank", "" + cardInfo.bank);
                    }

                    Log.e("LOG_PAYMENT_ERROR", "" + json.toString());

                    Context requestContext = context;
                    // "/payment/error" is appended to the string obtained for the request context,
                    // and the reply goes to a kind-2 RequestResultListener. Any exception is
                    // printed and the task still returns null.
                    ServerRequest.postSilently(requestContext, com.bumptech.glide.d_2.h(requestContext).concat("/payment/error"), json, new RequestResultListener(2));
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                return null;
            }


        }
    }

    @Override
    public final void onPostExecute(Object o) {
        // Only mode 0 has UI work left; mode 1 already stored its result in the background, and
        // the error mode returns null.
        int id = this.mode;

        switch (id) {
            case 0:
                showAddress((Address) o);
                return;

            case 1:
                super.onPostExecute((String) o);
                return;
            default:
                super.onPostExecute(o);
                return;
        }
    }

    static {
        GEOCODE_MODE = 0;
    }

}
