/*
 * Holds a promotion's expiry text, a day count, a detail text and its list of Condition entries,
 * and builds it from JSON in deserialize. Each element of the "conditions" array is parsed through
 * an n_2 set up with the ModelDeserializer from Condition.getContentContionPromotion, paired with
 * Condition.class. getContentDetailPromotion supplies a ModelDeserializer for this class built
 * with the argument 2.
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

public class PromotionDetail implements Serializable {

    @FieldName("date_expire") private String date_expire;
    @FieldName("days") private Long days;
    @FieldName("detail") private String detail;
    @FieldName("conditions") private List<Condition> conditions;

    public PromotionDetail(String date_expire, Long days, String detail, List<Condition> conditions) {
        this.date_expire = date_expire;
        this.days = days;
        this.detail = detail;
        this.conditions = conditions;
    }

    public static PromotionDetail deserialize(JsonElement json, Type typeOfT, NotificationParams context) {

        v_2 jsonObject       = s_2.of(json).g();
        List<Condition> conditions;

        try {
            // The array is read only when "conditions" passes all three checks, the last being
            // that its value is a p_2; when any check fails the result is an empty list rather
            // than an error.
            if (jsonObject.r("conditions") && jsonObject.p("conditions") != null && jsonObject.p("conditions") instanceof p_2) {
                conditions = new ArrayList<>();
                for (JsonElement jsonElement : jsonObject.p("conditions").f()) {
                    // The builder is rebuilt for every element, so the setup cost grows with the
                    // array length but nothing carries from one condition to the next.
                    n_2 constraintGson = new n_2();
                    o_2 builder = new o_2(constraintGson);
                    builder.h = "M/d/yy hh:mm a";
                    builder.b(Condition.getContentContionPromotion(), Condition.class);
                    n_2 gson = builder.a();

                    // The element goes back to JSON text via toString before gson.b parses it as a
                    // Condition, and the result is appended in array order.
                    Condition objectModel = gson.b(Condition.class, jsonElement.toString());
                    conditions.add(objectModel);
                }
            } else {
                conditions = new ArrayList<>();
            }
        }catch (Exception exception){
            // An exception from any element lands here and throws away the conditions already
            // collected, so the result holds all of them or none.
            conditions = new ArrayList<>();
        }

        // date_expire and detail fall back to "" when absent, null or equal to the text "null".
        // days falls back to 0L when the key is absent or its element is null.
        return new PromotionDetail(

                l4_2.Y0((jsonObject.r("date_expire") && jsonObject.p("date_expire") != null  && !PaymentUtils.jsonFieldEquals(jsonObject,"date_expire","null")  && jsonObject.p("date_expire").k() != null )? jsonObject.p("date_expire").k() : ""),

                ((jsonObject.r("days") && jsonObject.p("days") != null && !PaymentUtils.jsonFieldEquals(jsonObject,"days","null"))? jsonObject.p("days").h() : 0L),

                l4_2.Y0((jsonObject.r("detail") && jsonObject.p("detail") != null  && !PaymentUtils.jsonFieldEquals(jsonObject,"detail","null")  && jsonObject.p("detail").k() != null )? jsonObject.p("detail").k() : ""),

                conditions.size()<=0?new ArrayList<Condition>():conditions

        );
    }

    public static JsonDeserializer getContentDetailPromotion(){
        return new ModelDeserializer(2);
    }

    /**
     * Leaves all four fields null; only deserialize or the setters fill them.
     */
    public PromotionDetail() {}

    public List<Condition> getConditions() {
        return conditions;
    }

    public String getDate_expire() {
        return date_expire;
    }

    /**
     * This is a boxed Long, but after deserialize it is never null, since both branches of its
     * read yield a primitive long, either the parsed value or 0L, before boxing.
     */
    public Long getDays() {
        return days;
    }

    public String getDetail() {
        return detail;
    }

    public void setConditions(List<Condition> conditions) {
        this.conditions = conditions;
    }

    public void setDate_expire(String date_expire) {
        this.date_expire = date_expire;
    }

    public void setDays(Long days) {
        this.days = days;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        return "PromotionDetail{" +
                "date_expire='" + date_expire + '\'' +
                "days='" + days + '\'' +
                "detail='" + detail + '\'' +
                ", conditions=" + conditions +
                '}';
    }
}
