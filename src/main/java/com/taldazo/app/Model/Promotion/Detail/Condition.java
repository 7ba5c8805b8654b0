/*
 * Holds one promotion condition (a validity flag, a description and a list of Service entries) and
 * builds it from JSON in deserialize. The "services" array is parsed element by element through
 * the ModelDeserializer that Service.getContentConditionServicePromotion returns, while the flag
 * and description are read directly from the object. getContentContionPromotion supplies the
 * deserializer that PromotionDetail pairs with Condition.class when it parses its own "conditions"
 * array.
 */
package com.taldazo.app.Model.Promotion.Detail;

import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.v_2;
import com.google.gson.s_2;
import com.google.gson.p_2;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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

public class Condition implements Serializable {

    @FieldName("isValid") private Boolean isValid;
    @FieldName("description") private String description;
    @FieldName("services") private List<Service> services;

    public Condition(Boolean isValid, String description, List<Service> services) {
        this.isValid = isValid;
        this.description = description;
        this.services = services;
    }

    public static Condition deserialize(JsonElement json, Type typeOfT, NotificationParams context) {
        v_2 jsonObject       = s_2.of(json).g();
        List<Service> servicesPromotion;
        try {
            // Any failed check, or an exception from any element, ends with an empty list, so one
            // bad element drops every service parsed before it.
            if (jsonObject.r("services") && jsonObject.p("services") != null && jsonObject.p("services") instanceof p_2) {
                servicesPromotion = new ArrayList<>();
                for (JsonElement jsonElement : jsonObject.p("services").f()) {
                    // A fresh o_2 and n_2 are set up for each element, with the same pattern
                    // string and Service's deserializer paired with Service.class, so no setup is
                    // shared between elements.
                    n_2 constraintGson = new n_2();
                    o_2 builder = new o_2(constraintGson);
                    builder.h = "M/d/yy hh:mm a";
                    builder.b(Service.getContentConditionServicePromotion(), Service.class);
                    n_2 gson = builder.a();

                    // The element goes back to JSON text via toString before gson.b parses it with
                    // Service.class, and the result is appended in array order.
                    Service objectModel = gson.b(Service.class, jsonElement.toString());
                    servicesPromotion.add(objectModel);
                }
            } else {
                servicesPromotion = new ArrayList<>();
            }
        }catch (Exception exception){
            servicesPromotion = new ArrayList<>();
        }

        // These reads sit outside the try, so exceptions from them leave the method. isValid is
        // false when any check fails, because && short-circuits before the last read, and services
        // is never null.
        return new Condition(

                ((jsonObject.r("isValid") && jsonObject.p("isValid") != null && !PaymentUtils.jsonFieldEquals(jsonObject,"isValid","null")) &&  jsonObject.p("isValid").b()),

                l4_2.Y0((jsonObject.r("description") && jsonObject.p("description") != null  && !PaymentUtils.jsonFieldEquals(jsonObject,"description","null")  && jsonObject.p("description").k() != null )? jsonObject.p("description").k() : ""),
                servicesPromotion.size()<=0?new ArrayList<Service>():servicesPromotion);
    }

    public static JsonDeserializer getContentContionPromotion(){
        // Returns a new instance on each call; Condition passes 1, PromotionDetail 2 and Service
        // 3.
        return new ModelDeserializer(1);
    }

    /**
     * Leaves every field null.
     */
    public Condition() {}

    public String getDescription() {
        return description;
    }

    public List<Service> getServices() {
        return services;
    }

    public Boolean getValid() {
        return isValid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        return "Condition{" +
                "isValid=" + isValid +
                ", description='" + description + '\'' +
                ", services='" + services + '}';
    }
}
