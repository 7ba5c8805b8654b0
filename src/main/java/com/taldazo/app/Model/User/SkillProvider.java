/*
 * Represents a skill as an id and a description read from a JSON object. deserializeSkill forwards
 * to parseSkill, which turns a numeric destrezaid into its decimal text, using "0" when the key is
 * missing or JSON null, and passes the description through l4_2.Y0. getContentDestrezas supplies
 * the deserializer that ProviderModel.getDestrezas uses for each array element.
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

import serialization.JsonName;

public class SkillProvider implements Serializable
{
    /**
     * Held as text although parsing reads it as a long: {"destrezaid": 42} gives "42".
     */
    @JsonName("destrezaid")
    String id;

    @JsonName("destrezadescripcion")
    String description;


    public SkillProvider(String id, String description) {
        this.id = id;
        this.description = description;
    }
    public static SkillProvider deserializeSkill(JsonElement json, Type typeOfT, NotificationParams context) {
        return parseSkill(json, typeOfT, context);
    }

    private static SkillProvider parseSkill(JsonElement json, Type typeOfT, JsonDeserializationContext context){

        // Throws for an element that is not a JSON object; nothing in this method catches it.
        JsonObject singleProviderSkillJsonObject = json.getAsJsonObject();
        return new SkillProvider
        (
             (singleProviderSkillJsonObject.has("destrezaid") && singleProviderSkillJsonObject.get("destrezaid") != null && !singleProviderSkillJsonObject.get("destrezaid").isJsonNull()) ? String.valueOf(singleProviderSkillJsonObject.get("destrezaid").getAsLong()) : "0",
             l4_2.Y0((singleProviderSkillJsonObject.has("destrezadescripcion") && singleProviderSkillJsonObject.get("destrezadescripcion") != null && !PaymentUtils.jsonFieldEquals(singleProviderSkillJsonObject, "destrezadescripcion", "null") && (singleProviderSkillJsonObject.get("destrezadescripcion").getAsString()!= null)) ? singleProviderSkillJsonObject.get("destrezadescripcion").getAsString() : "")
        );
    }

    public SkillProvider() {
    }

    public static JsonDeserializer getContentDestrezas(){
        // A fresh deserializer per call; getDestrezas fetches one for every array element.
        return new ModelDeserializer( 23 );
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }



}
