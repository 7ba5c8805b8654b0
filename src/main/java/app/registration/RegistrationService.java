package app.registration;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.payment2.DateUtils;
import app.util.ActivityUtils;

/**
 * Keeps each sign-up attempt of the registration screens (the data typed, and whether the user
 * confirmed it or went back) in the Realtime Database under /REGISTRATIONS/{key}, with the device
 * and the time.
 */
public final class RegistrationService {

    private RegistrationService() {
    }

    /** json is the form's JSON text (names, email, phone, coupon ...). */
    public static void sendRegistration(Context context, String json, boolean confirmed) {
        Map<String, Object> record = new HashMap<>();
        try {
            record.put("datos", new Gson().fromJson(json, Object.class));
        } catch (RuntimeException e) {
            record.put("datos", json);
        }
        record.put("confirmado", confirmed);
        record.put("device", ActivityUtils.getDeviceName());
        record.put("date", DateUtils.getCurrentDateTime());
        ActivityUtils.getDatabase().getReference("/REGISTRATIONS/").push().setValue(record);
    }

    /** The same, under the name the register-while-confirming screen uses. */
    public static void submit(Context context, String json, boolean confirmed) {
        sendRegistration(context, json, confirmed);
    }
}
