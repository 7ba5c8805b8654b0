/*
 * Turns a JSON object's "notificacion" array into a list of NotifyModel items. buildListNotify,
 * reached through parseListNotify or the adapter from getContentNotify, walks the array and gives
 * each element's JSON text to a newly made o_2 set up with NotifyModel's adapter. A missing or
 * non-array key gives an empty list, and so does any exception raised while handling entries. Only
 * a root element that is not a JSON object escapes as an error.
 */
package com.taldazo.app.Model.Notify;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import notification.NotificationParams;

import serialization.JsonName;

public class ListNotify implements Serializable {

    @JsonName("notificacion")
    private List<NotifyModel> listnotification;

    /**
     * NotificationParams is passed where a JsonDeserializationContext is expected, so it must be
     * of that type.
     */
    public static ListNotify parseListNotify(JsonElement element, Type type, NotificationParams context) {
        return buildListNotify(element, type, context);

    }

    public ListNotify() {
    }

    public ListNotify(List<NotifyModel> listnotification) {
        this.listnotification = listnotification;
    }

    private static ListNotify buildListNotify(JsonElement element, Type type, JsonDeserializationContext context) {
        // This call sits outside the try, so a non-object element throws IllegalStateException to
        // the caller.
        JsonObject jsonObject = element.getAsJsonObject();

        List<NotifyModel> listSource;
        // The try covers the whole loop, so one bad entry throws away the whole list. For example,
        // if the third of three entries has a non-numeric notificacionId, the two already parsed
        // are discarded and the result is empty.
        try {
            // A key holding JSON null, an object or a string fails the instanceof check and yields
            // an empty list instead of an error.
            if (!jsonObject.has("notificacion") || jsonObject.get("notificacion") ==null || !(jsonObject.get("notificacion") instanceof JsonArray)) {
                listSource = new ArrayList<>();
            } else {
                listSource  = new ArrayList<>();
                // Each entry is parsed with its own deserializer and date pattern
                for (JsonElement jsonSub : jsonObject.get("notificacion").getAsJsonArray()) {
                    o_2 jsonMaterialsBuilder = new o_2(new n_2());
                    jsonMaterialsBuilder.h = "M/d/yy hh:mm a";
                    jsonMaterialsBuilder.b(NotifyModel.getContentNotifyItem(), NotifyModel.class);
                    listSource.add((NotifyModel) jsonMaterialsBuilder.a().b(NotifyModel.class, jsonSub.toString()));
                }
            }
        }catch (Exception error){
            listSource = new ArrayList<>();
        }

        return new ListNotify(listSource);
    }

    public List<NotifyModel> getListnotification() {
        return listnotification;
    }

    public void setListnotification(List<NotifyModel> listnotification) {
        this.listnotification = listnotification;
    }



    public static JsonDeserializer getContentNotify(){
        return (element, type, context) -> buildListNotify(element, type, context);
    }
}
