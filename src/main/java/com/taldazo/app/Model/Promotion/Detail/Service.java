/*
 * Holds one service entry of a promotion condition (its category, service text and dynamic link)
 * and builds it from JSON in deserialize. Condition parses each element of its "services" array
 * through the ModelDeserializer from getContentConditionServicePromotion, paired with
 * Service.class.
 */
package com.taldazo.app.Model.Promotion.Detail;

import com.google.gson.v_2;
import com.google.gson.s_2;

import com.taldazo.app.Model.ModelDeserializer;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;

import notification.NotificationParams;

import app.ui2.PaymentUtils;

import serialization.FieldName;

public class Service implements Serializable {

    @FieldName("category") private String category;
    @FieldName("service") private String service;
    @FieldName("dynamic_link") private String dynamic_link;

    public Service(String category, String service, String dynamic_link) {
        this.category = category;
        this.service = service;
        this.dynamic_link = dynamic_link;
    }

    public static Service deserialize(JsonElement json, Type typeOfT, NotificationParams context) {
        v_2 jsonObject       = s_2.of(json).g();

        // Each field is "" when any of its four checks fails, including the jsonFieldEquals test
        // against the text "null", and otherwise takes the value read from the object; either way
        // it is passed through l4_2.Y0. Nothing here catches exceptions, so a failing read leaves
        // the method.
        return new Service(

                l4_2.Y0((jsonObject.r("category") && jsonObject.p("category") != null  && !PaymentUtils.jsonFieldEquals(jsonObject,"category","null")  && jsonObject.p("category").k() != null )? jsonObject.p("category").k() : ""),

                l4_2.Y0((jsonObject.r("service") && jsonObject.p("service") != null  && !PaymentUtils.jsonFieldEquals(jsonObject,"service","null")  && jsonObject.p("service").k() != null )? jsonObject.p("service").k() : ""),

                l4_2.Y0((jsonObject.r("dynamic_link") && jsonObject.p("dynamic_link") != null  && !PaymentUtils.jsonFieldEquals(jsonObject,"dynamic_link","null")  && jsonObject.p("dynamic_link").k() != null )? jsonObject.p("dynamic_link").k() : "")
        );
    }

    /**
     * Returns a new instance built with 3 on each call, so Condition's per-element builders never
     * share one.
     */
    public static JsonDeserializer getContentConditionServicePromotion() {
        return new ModelDeserializer(3);
    }

    /**
     * Leaves all three fields null.
     */
    public Service() { }

    public String getCategory() {
        return category;
    }

    public String getDynamic_link() {
        return dynamic_link;
    }

    public String getService() {
        return service;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDynamic_link(String dynamic_link) {
        this.dynamic_link = dynamic_link;
    }

    public void setService(String service) {
        this.service = service;
    }

    @Override
    public String toString() {
        return "Service{" +
                "category='" + category + '\'' +
                ", service='" + service + '\'' +
                ", dynamic_link='" + dynamic_link + '\'' +
                '}';
    }
}
