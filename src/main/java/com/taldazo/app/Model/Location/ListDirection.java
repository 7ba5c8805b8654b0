/*
 * Holds the list of addresses found under the JSON key "direcciones" and builds it from a JSON
 * object. Each array entry is turned back into text and parsed again through AddressLocation's
 * deserializer. getContentDirection exposes the parser as a Gson JsonDeserializer, and deserialize
 * calls it directly.
 */
package com.taldazo.app.Model.Location;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import notification.NotificationParams;

import re.b_2;

public class ListDirection {

    @b_2("direcciones")
    private List<AddressLocation> listAdress;

    public static JsonDeserializer getContentDirection() {
        return (json, typeOfT, context) -> parseContentDirection(json, typeOfT, context);
    }

    public static ListDirection deserialize(JsonElement json, Type type, NotificationParams context) {
        return parseContentDirection(json, type, context);
    }

    /**
     * getAsJsonObject sits outside the try, so non-object input throws here. Past that point, both
     * branches create the list before anything can fail, so the stored list is never null.
     */
    private static ListDirection parseContentDirection(JsonElement json, Type type, JsonDeserializationContext context) {
        ListDirection listDirection = new ListDirection();
        JsonObject jsonObject = json.getAsJsonObject();
        List<AddressLocation> addressLocations = null;
        try{
            // The instanceof check turns away JSON null and any non-array value, which leads to
            // the empty list in the else branch.
            if (jsonObject.has("direcciones")&& jsonObject.get("direcciones")!= null && jsonObject.get("direcciones") instanceof JsonArray) {
                addressLocations = new ArrayList<>();

                for (JsonElement element : jsonObject.get("direcciones").getAsJsonArray()) {
                    // A new n_2 and o_2 pair is made for every element. Its h gets the pattern
                    // string, and b receives AddressLocation's deserializer with
                    // AddressLocation.class; the element's JSON text is then handed to b of a().
                    n_2 builderConfig = new n_2();
                    o_2 builder = new o_2(builderConfig);
                    builder.h = "M/d/yy hh:mm a";
                    builder.b(AddressLocation.getContentLocation(), AddressLocation.class);

                    addressLocations.add((AddressLocation) builder.a().b(AddressLocation.class, element.toString()));
                }
            } else {
                addressLocations = new ArrayList<>();
            }
        } catch (Exception e) {
            // on failure the entries parsed so far are kept
        }
        // For entries [valid, invalid, valid], the loop stops at the second entry, and the stored
        // list holds one address.
        listDirection.setListAdress(addressLocations);

        return listDirection;
    }

    public List<AddressLocation> getListAdress() {
        return listAdress;
    }

    public void setListAdress(List<AddressLocation> listAdress) {
        this.listAdress = listAdress;
    }
}
