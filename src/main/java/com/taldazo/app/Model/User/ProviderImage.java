/*
 * Wraps one image path read from the "ruta" key of a JSON object. deserialize forwards to
 * parseContentImagen, which uses "" when the key is missing or PaymentUtils.jsonFieldEquals
 * reports it equal to "null", and passes the result through l4_2.Y0.
 */
package com.taldazo.app.Model.User;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.FieldName;

public class ProviderImage implements Serializable {

    /**
     * Package-private, so other classes in this package can read or change it directly. The Java
     * name route differs from the JSON key ruta.
     */
    @FieldName("ruta")
    String route;

    public ProviderImage(String route) {
        this.route = route;
    }

    public static ProviderImage deserialize(JsonElement jsonElement, Type type, NotificationParams notificationParams) {
        return parseContentImagen(jsonElement, type, notificationParams);
    }

    private static ProviderImage parseContentImagen(JsonElement jsonElement, Type type, JsonDeserializationContext deserializeContext) {

        // A non-object element throws from getAsJsonObject, and a nested object under "ruta"
        // throws from getAsString; neither is caught here.
        JsonObject jSetting = jsonElement.getAsJsonObject();

        return new ProviderImage(
                l4_2.Y0(jSetting.has("ruta") && jSetting.get("ruta") != null &&
                        !PaymentUtils.jsonFieldEquals(jSetting, "ruta" ,"null") &&
                        jSetting.get("ruta").getAsString() != null ? jSetting.get("ruta").getAsString() : "")
        );
    }

    public ProviderImage() {
    }

    public static JsonDeserializer getContentImagen() {
        return new ModelDeserializer(21);
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
