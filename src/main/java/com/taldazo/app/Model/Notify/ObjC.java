/*
 * Holds an integer detalleid and a text fecha read from a JSON object by buildObjC. buildObjC is
 * reached through parseObjC or through the adapter that getContentObjC returns, which NotifyModel
 * applies to each element of its "obj_c" array. A missing or JSON-null detalleid becomes 0, and a
 * missing fecha becomes an empty string handed to l4_2.Y0.
 */
package com.taldazo.app.Model.Notify;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.JsonName;

public class ObjC implements Serializable {

    @JsonName("detalleid")
    private Integer detalleid;
    @JsonName("fecha")
    private String fecha;

    public static ObjC parseObjC(JsonElement element, Type type, NotificationParams context) {
        return buildObjC(element, type, context);

    }

    public ObjC() {
    }

    public ObjC(Integer detalleid, String fecha) {
        this.detalleid = detalleid;
        this.fecha = fecha;
    }

    /**
     * A non-object element throws IllegalStateException and a non-numeric detalleid throws
     * NumberFormatException, and neither is caught here. When the call comes from
     * NotifyModel.getContentObjC, any such failure is caught there and empties its whole list.
     */
    private static ObjC buildObjC(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonObject jsonObject = element.getAsJsonObject();

        return new ObjC(
                Integer.valueOf(jsonObject.has("detalleid") && jsonObject.get("detalleid") != null && !jsonObject.get("detalleid").isJsonNull() ? jsonObject.get("detalleid").getAsInt() : 0),
                l4_2.Y0(jsonObject.has("fecha") && jsonObject.get("fecha") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "fecha", "null") && jsonObject.get("fecha").getAsString() != null ? jsonObject.get("fecha").getAsString() : "")
        );
    }

    public Integer getDetalleid() {
        return detalleid;
    }

    public String getFecha() {
        return fecha;
    }

    public void setDetalleid(Integer detalleid) {
        this.detalleid = detalleid;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    /**
     * Wraps buildObjC as a raw Gson JsonDeserializer, which NotifyModel passes to o_2 together
     * with ObjC.class.
     */
    public static JsonDeserializer getContentObjC(){
        return (element, type, context) -> buildObjC(element, type, context);
    }
}
