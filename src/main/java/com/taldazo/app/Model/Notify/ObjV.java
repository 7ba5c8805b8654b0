/*
 * Holds an integer detalleid, a text fecha and a selection flag; only the first two come from
 * JSON, through buildObjV. buildObjV is reached via parseObjV or the adapter from getContentObjV,
 * which NotifyModel applies to each "obj_v" element. Parsing follows the same defaults as ObjC: 0
 * for a missing or null detalleid, and an empty string through l4_2.Y0 for fecha.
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

public class ObjV implements Serializable {

    @JsonName("detalleid")
    private Integer detalleid;
    @JsonName("fecha")
    private String fecha;

    public static ObjV parseObjV(JsonElement element, Type type, NotificationParams context) {
        return buildObjV(element, type, context);

    }

    public ObjV() {
    }

    public ObjV(Integer detalleid, String fecha) {
        this.detalleid = detalleid;
        this.fecha = fecha;
    }

    /**
     * Uses the two-argument constructor, so selection stays null on every parsed item. As in ObjC,
     * a non-numeric detalleid throws NumberFormatException to the caller.
     */
    private static ObjV buildObjV(JsonElement element, Type type, JsonDeserializationContext context) {
        JsonObject jsonObject = element.getAsJsonObject();

        return new ObjV(
                Integer.valueOf(jsonObject.has("detalleid") && jsonObject.get("detalleid") != null && !jsonObject.get("detalleid").isJsonNull() ? jsonObject.get("detalleid").getAsInt() : 0),
                l4_2.Y0(jsonObject.has("fecha") && jsonObject.get("fecha") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "fecha", "null") && jsonObject.get("fecha").getAsString() != null ? jsonObject.get("fecha").getAsString() : "")
        );
    }

    public ObjV(Integer detalleid, String fecha, Boolean selection) {
        this.detalleid = detalleid;
        this.fecha = fecha;
        this.selection = selection;
    }

    /**
     * Has no JsonName and is never set by buildObjV, so only the three-argument constructor or
     * setSelection gives it a value. It is not transient, so it is kept when the object is
     * Java-serialized.
     */
    private Boolean selection;

    public Integer getDetalleid() {
        return detalleid;
    }

    public String getFecha() {
        return fecha;
    }

    public Boolean getSelection() {
        return selection;
    }

    public void setDetalleid(Integer detalleid) {
        this.detalleid = detalleid;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public void setSelection(Boolean selection) {
        this.selection = selection;
    }

    /**
     * Wraps buildObjV as a raw Gson JsonDeserializer, which NotifyModel passes to o_2 together
     * with ObjV.class.
     */
    public static JsonDeserializer getContentObjV(){
        return (element, type, context) -> buildObjV(element, type, context);
    }
}
