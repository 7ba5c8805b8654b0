/*
 * Holds one priced line (tag, item, unit, quantity, price, total) and turns a JSON object into
 * one. The deserializer never leaves a field null. A key that is absent, null, or equal to "null"
 * per PaymentUtils.jsonFieldEquals falls back to 0 for ids, 0.0 for numbers and "" for text. Text
 * values then pass through l4_2.Y0. The @JsonField names map JSON keys such as cantidad and precio
 * onto the fields.
 */
package com.taldazo.app.Model;

import app.ui2.PaymentUtils;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.q_2;
import com.google.gson.r_2;
import com.google.gson.s_2;
import com.google.gson.v_2;

import com.taldazo.app.Model.ModelDeserializer;

import serialization.JsonField;

import notification.NotificationParams;

import java.io.Serializable;
import java.lang.reflect.Type;

public class DetailPreform implements Serializable {

    @JsonField("id")
    Long id;
    @JsonField("tag")
    String tag;
    /**
     * tagid links a line to its group; PreformGroup reads it through getTagId to set the group id.
     */
    @JsonField("tagid")
    Long tagId;
    /**
     * PreformGroup truncates this Float to an int for its item rows.
     */
    @JsonField("cantidad")
    Float quantity;
    @JsonField("item")
    String item;
    @JsonField("uom")
    String uom;
    @JsonField("uomid")
    Long uomId;
    @JsonField("precio")
    Float price;
    @JsonField("total")
    Float total;

    public DetailPreform(Long id, String tag, Long tagId, Float quantity, String item, String uom,
                         Long uomId, Float price, Float total) {
        this.id = id;
        this.tag = tag;
        this.tagId = tagId;
        this.quantity = quantity;
        this.item = item;
        this.uom = uom;
        this.uomId = uomId;
        this.price = price;
        this.total = total;
    }

    /**
     * Has the three-argument shape that getContentRubro exposes as an r_2; the NotificationParams
     * argument is passed on as the q_2 context, and neither type nor context is read.
     */
    public static DetailPreform deserialize(s_2 json, Type type, NotificationParams context) {
        return buildDetailPreform(json, type, context);
    }

    private static DetailPreform buildDetailPreform(s_2 json, Type type, q_2 context) {


        v_2 data = json.g();
        // Example: {"id":7,"tag":"Pintura","precio":12.5} gives id 7, tag from "Pintura" and price
        // 12.5. Because their keys are absent, tagId and uomId become 0, quantity and total become
        // 0.0, and item and uom come from "".
        DetailPreform detailPreform = new DetailPreform(
                data.r("id") && data.p("id") != null && !PaymentUtils.jsonFieldEquals(data, "id", "null") ? data.p("id").h() : 0L,
                l4_2.Y0(data.r("tag") && data.p("tag") != null && !PaymentUtils.jsonFieldEquals(data, "tag", "null") && data.p("tag").k() != null ? data.p("tag").k() : ""),
                data.r("tagid") && data.p("tagid") != null && !PaymentUtils.jsonFieldEquals(data, "tagid", "null") ? data.p("tagid").h() : 0L,
                data.r("cantidad") && data.p("cantidad") != null && !PaymentUtils.jsonFieldEquals(data, "cantidad", "null") ? data.p("cantidad").d() : 0.0f,
                l4_2.Y0(data.r("item") && data.p("item") != null && !PaymentUtils.jsonFieldEquals(data, "item", "null") && data.p("item").k() != null ? data.p("item").k() : ""),
                l4_2.Y0(data.r("uom") && data.p("uom") != null && !PaymentUtils.jsonFieldEquals(data, "uom", "null") && data.p("uom").k() != null ? data.p("uom").k() : ""),
                data.r("uomid") && data.p("uomid") != null && !PaymentUtils.jsonFieldEquals(data, "uomid", "null") ? data.p("uomid").h() : 0L,
                data.r("precio") && data.p("precio") != null && !PaymentUtils.jsonFieldEquals(data, "precio", "null") ? data.p("precio").d() : 0.0f,
                data.r("total") && data.p("total") != null && !PaymentUtils.jsonFieldEquals(data, "total", "null") ? data.p("total").d() : 0.0f
        );
        return detailPreform;

    }

    // JSON deserializer for this model
    public static r_2 getContentRubro() {
        // Returns deserialize as a method reference, so the returned r_2 holds no state of its
        // own.
        return DetailPreform::deserialize;
    }

    public Long getId() {
        return id;
    }

    public String getItem() {
        return item;
    }

    public Float getPrice() {
        return price;
    }

    public Float getQuantity() {
        return quantity;
    }

    public String getTag() {
        return tag;
    }

    public Long getTagId() {
        return tagId;
    }

    public Float getTotal() {
        return total;
    }

    public String getUom() {
        return uom;
    }

    public Long getUomId() {
        return uomId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public void setQuantity(Float quantity) {
        this.quantity = quantity;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTotal(Float total) {
        this.total = total;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    public void setUomId(Long uomId) {
        this.uomId = uomId;
    }

    @Override
    public String toString() {
        return "DetailPreform{" +
                "id=" + id +
                ", tag='" + tag + '\'' +
                ", tagId=" + tagId +
                ", quantity=" + quantity +
                ", item='" + item + '\'' +
                ", uom='" + uom + '\'' +
                ", uomId=" + uomId +
                ", price=" + price +
                ", total=" + total +
                '}';
    }

    /**
     * Leaves every field null, unlike deserialize, which fills in defaults; the getters can then
     * return null.
     */
    public DetailPreform() {
    }
}
