/*
 * Turns a JSON response into a ResultNotify with an error flag, a message and a ListNotify, and
 * uses defaults instead of failing when parts are absent. getContentObjNotify returns a Gson
 * deserializer. The deserializer reads the top-level object, parses the nested content with a
 * second Gson instance that uses ListNotify's own deserializer, and passes all three values to the
 * full constructor.
 */
package com.taldazo.app.Model.Notify;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Clase que se encarga de preparar los datos de resulNotify para uso de aplicación.
 */
public class ResultNotify implements Serializable {

    @SerializedName("error")
    private boolean error;
    @SerializedName("content")
    private ListNotify contentnotify;
    @SerializedName("msg")
    private String msg;

    public ResultNotify(boolean error, ListNotify contentnotify, String msg) {
        this.error = error;
        this.contentnotify = contentnotify;
        this.msg = msg;
    }

    public ResultNotify() {
    }


    /**
     * Deserializador que usa valores por defecto cuando faltan campos o vienen en "null".
     */
    public static JsonDeserializer getContentObjNotify() {
        // The JSON root must be an object, because getAsJsonObject throws for an array or a
        // primitive. A JSON null content passes the has() and != null tests but fails instanceof
        // JsonObject, so it gives an empty ListNotify, as an array or string content does. For
        // example, {"error":true,"content":[]} gives error true and an empty ListNotify.
        return (json, typeOfT, context) -> {
            JsonObject jsonObject = json.getAsJsonObject();
            ListNotify contentnotify;
            try {
                contentnotify = (jsonObject.has("content") && jsonObject.get("content") != null)
                        ? ((jsonObject.get("content") instanceof JsonObject)
                        ? new Gson().newBuilder()
                        .setDateFormat("M/d/yy hh:mm a")
                        .registerTypeAdapter(ListNotify.class, ListNotify.getContentNotify())
                        .create().fromJson(jsonObject.get("content"), ListNotify.class)
                        : new ListNotify()) : new ListNotify();
            } catch (Exception e) {
                // Any failure while parsing the nested content is swallowed here, so a malformed
                // content never stops the error flag and message from being read.
                contentnotify = new ListNotify();
            }

            // error falls back to false when missing or null. msg falls back to an empty string
            // before the l4_2.Y0 call, and a JSON null msg is caught because its toString() is
            // "null".
            return new ResultNotify(
                    (jsonObject.has("error") && jsonObject.get("error") != null && !jsonObject.get("error").isJsonNull()) ? jsonObject.get("error").getAsBoolean() : false,
                    contentnotify != null ? contentnotify : new ListNotify(),
                    l4_2.Y0((jsonObject.has("msg") && jsonObject.get("msg") != null && !jsonObject.get("msg").toString().equals("null") && jsonObject.get("msg").getAsString() != null) ? jsonObject.get("msg").getAsString() : "")
            );
        };
    }


    public ListNotify getContentnotify() {
        return contentnotify;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }

    public void setContentnotify(ListNotify contentnotify) {
        this.contentnotify = contentnotify;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
