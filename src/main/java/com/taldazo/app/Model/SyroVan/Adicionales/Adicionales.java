/*
 * Holds one question string and its list of option strings, both read from a JSON object.
 * deserialize forwards to parseAdicionales, which gets the options from getContentAdicionalOpcion
 * and reads "pregunta" inline, replacing absent values with "" or an empty list; the question text
 * passes through l4_2.Y0 before the constructor runs.
 */
package com.taldazo.app.Model.SyroVan.Adicionales;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.FieldName;

public class Adicionales implements Serializable {

    @FieldName("pregunta")
    private String pregunta;
    @FieldName("opciones")
    private List<String> opciones;

    public Adicionales(String pregunta, List<String> opciones) {
        this.pregunta = pregunta;
        this.opciones = opciones;
    }

    /**
     * Passes notificationParams as the JsonDeserializationContext argument, which compiles only
     * because NotificationParams is assignable to that type.
     */
    public static Adicionales deserialize(JsonElement jsonElement, Type type, NotificationParams notificationParams){
        return parseAdicionales(jsonElement, type, notificationParams);
    }

    /**
     * Returns a new list, never null. Entries are added only when "opciones" holds a non-empty
     * JSON array, and each element goes through getAsString, so ["Si", 2] gives ["Si", "2"]. If
     * any element cannot be read as a string, such as a nested object, the catch replaces the list
     * with an empty one, dropping the entries already added.
     */
    private static List<String> getContentAdicionalOpcion(JsonObject profileObject) {

        List<String> detailList = null;

        try {
            detailList = new ArrayList<>();
            if (profileObject.has("opciones") && profileObject.get("opciones") != null && profileObject.get("opciones") instanceof JsonArray && profileObject.get("opciones").getAsJsonArray().size() > 0) {

                for (JsonElement item : profileObject.get("opciones").getAsJsonArray()) {
                    detailList.add(item.getAsString() + "");
                }

            }
        }catch (Exception ignored){
            detailList = new ArrayList<>();
        }
        return detailList;
    }

    /**
     * A non-object element makes getAsJsonObject throw before any field is read. The question
     * falls back to "" when the key is missing or PaymentUtils.jsonFieldEquals reports it equal to
     * "null"; a nested object there throws from getAsString, and nothing here catches it.
     */
    private static Adicionales parseAdicionales(JsonElement jsonElement, Type type, JsonDeserializationContext deserializeContext) {

        JsonObject profileObject = jsonElement.getAsJsonObject();

        List<String> cList;
        try {
            cList = getContentAdicionalOpcion(profileObject);
        } catch (Exception e) {
            cList = new ArrayList<>();
        }

        // The options argument is never null: an empty or null list becomes a fresh empty
        // ArrayList, and a non-empty one is passed on as the same instance.
        return new Adicionales(

                l4_2.Y0(profileObject.has("pregunta") && profileObject.get("pregunta") != null &&
                        !PaymentUtils.jsonFieldEquals(profileObject, "pregunta", "null") &&
                        profileObject.get("pregunta").getAsString() != null ? profileObject.get("pregunta").getAsString() : ""),


                cList != null ? (cList.size() > 0 ? cList : new ArrayList<>()) : new ArrayList<>()

                );

    }

    public Adicionales() {
    }

    /**
     * Each call creates a new ModelDeserializer with the argument 12.
     */
    public static JsonDeserializer getContentAdicionales() {
        return new ModelDeserializer(12);
    }

    public List<String> getOpciones() {
        return opciones;
    }

    public String getPregunta() {
        return pregunta;
    }

    public void setOpciones(List<String> opciones) {
        this.opciones = opciones;
    }

    public void setPregunta(String pregunta) {
        this.pregunta = pregunta;
    }

    @Override
    public String toString() {
        return "Adicionales{" +
                "pregunta='" + pregunta + '\'' +
                ", opciones=" + opciones +
                '}';
    }
}
