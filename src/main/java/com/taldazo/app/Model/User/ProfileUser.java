/*
 * Holds a numeric perfilid and two text fields, perfildescr and perfilcode, read from a JSON
 * object. deserialize forwards to parseProfileUser, which defaults the id to 0 and each text field
 * to "" and passes the text through l4_2.Y0. Unlike the other model classes here, its fields carry
 * no @FieldName annotations.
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

public class ProfileUser implements Serializable {

    /**
     * Null only on a no-argument instance or after setPerfilid(null); parsing always stores a
     * value.
     */
    private Long perfilid;
    private String perfildescr;
    private String perfilcode;

    public ProfileUser(Long perfilid, String perfildescr, String perfilcode) {
        this.perfilid = perfilid;
        this.perfildescr = perfildescr;
        this.perfilcode = perfilcode;
    }

    /**
     * Passes notificationParams as the JsonDeserializationContext argument, so NotificationParams
     * must be assignable to that type.
     */
    public static ProfileUser deserialize(JsonElement jsonElement, Type type, NotificationParams notificationParams){
        return parseProfileUser(jsonElement, type, notificationParams);
    }

    /**
     * The perfilid check has no has(), but JsonObject.get already returns null for a missing key,
     * so a missing id still becomes 0L. An explicit JSON null yields JsonNull, which also
     * becomes 0L. The string fields fall back to "" before l4_2.Y0 is
     * applied.
     */
    private static ProfileUser parseProfileUser(JsonElement jsonElement, Type type, JsonDeserializationContext deserializeContext) {

        JsonObject jPerfil = jsonElement.getAsJsonObject();
        // The arguments run id, description, code. The last two are both Strings, so a swap
        // compiles and mislabels them. A perfilid that getAsLong cannot read, such as "x", throws
        // out of this method uncaught, and so does a nested object in either text field.
        return new ProfileUser(

                jPerfil.get("perfilid") != null && !jPerfil.get("perfilid").isJsonNull() ?
                        jPerfil.get("perfilid").getAsLong() : 0,
                l4_2.Y0(jPerfil.has("perfildescr") && jPerfil.get("perfildescr") != null &&
                        !PaymentUtils.jsonFieldEquals(jPerfil, "perfildescr" ,"null") &&
                        jPerfil.get("perfildescr").getAsString() != null ? jPerfil.get("perfildescr").getAsString() : ""),

                l4_2.Y0(jPerfil.has("perfilcode") && jPerfil.get("perfilcode") != null &&
                        !PaymentUtils.jsonFieldEquals(jPerfil, "perfilcode" ,"null") &&
                        jPerfil.get("perfilcode").getAsString() != null ? jPerfil.get("perfilcode").getAsString() : "")
        );

    }

    @Override
    public String toString() {
        // The blank line before the closing brace adds nothing, so the output ends with
        // perfilcode's quote followed by the closing brace.
        return "ProfileUser{" +
                "perfilid=" + perfilid +
                ", perfildescr='" + perfildescr + '\'' +
                ", perfilcode='" + perfilcode + '\'' +

                '}';
    }

    public ProfileUser() {
    }

    /**
     * Returns a new ModelDeserializer with 20 on each call.
     */
    public static JsonDeserializer jsonProfileUser() {
        return new ModelDeserializer(20);
    }

    public String getPerfilcode() {
        return perfilcode;
    }

    public String getPerfildescr() {
        return perfildescr;
    }

    public Long getPerfilid() {
        return perfilid;
    }

    public void setPerfilcode(String perfilcode) {
        this.perfilcode = perfilcode;
    }

    public void setPerfildescr(String perfildescr) {
        this.perfildescr = perfildescr;
    }

    public void setPerfilid(Long perfilid) {
        this.perfilid = perfilid;
    }
}
