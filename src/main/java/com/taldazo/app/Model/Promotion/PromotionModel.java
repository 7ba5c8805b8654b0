/*
 * Builds a promotion summary, a total plus a list of PromotionDetailModel entries, from JSON
 * through a Gson deserializer. getPromotion reads total itself and parses each element of detalle
 * with a fresh Gson instance that carries PromotionDetailModel's deserializer.
 */
package com.taldazo.app.Model.Promotion;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromotionModel implements Serializable {

    @SerializedName("total")
    private Float total;
    @SerializedName("detalle")
    private List<PromotionDetailModel> detail;


    public PromotionModel(Float total, List<PromotionDetailModel> detail) {
        this.total = total;
        this.detail = detail;
    }


    public PromotionModel() {
    }

    /**
     * Deserializador que arma la lista de detalles, vacía si no viene o falla.
     */
    public static JsonDeserializer getPromotion() {
        return (json, typeOfT, context) -> {

            List<PromotionDetailModel> detail;
            JsonObject jsonObject = json.getAsJsonObject();
            try {
                // Every branch here yields a new empty ArrayList. Only the loop below fills it,
                // and only when detalle is a JSON array, so an object, string or null detalle
                // leaves the list empty.
                detail = (jsonObject.has("detalle") && jsonObject.get("detalle") != null)
                        ? ((jsonObject.get("detalle") instanceof JsonArray)
                        ? (List<PromotionDetailModel>) new ArrayList<PromotionDetailModel>() : new ArrayList<PromotionDetailModel>())
                        : new ArrayList<PromotionDetailModel>();

                if ((jsonObject.get("detalle") instanceof JsonArray)) {
                    for (JsonElement jsonNews : jsonObject.get("detalle").getAsJsonArray()) {
                        PromotionDetailModel objNews = new Gson().newBuilder().setDateFormat("M/d/yy hh:mm a").registerTypeAdapter(PromotionDetailModel.class, PromotionDetailModel.getDetailPromotion()).create().fromJson(jsonNews.toString(), PromotionDetailModel.class);
                        detail.add(objNews);
                    }
                }
            } catch (Exception e) {
                // One bad element throws out of the loop and lands here, so the whole list becomes
                // empty instead of keeping the entries parsed before it. total is still read
                // afterwards.
                detail = new ArrayList<PromotionDetailModel>();
            }

            // total is read outside the try, so a non-numeric string such as "abc" throws
            // NumberFormatException out of the deserializer, while a missing or null total gives
            // 0. For example, {"total":"15.5","detalle":[{"cuponid":3}]} gives total 15.5 and one
            // detail with cuponid 3.
            return new PromotionModel(
                    (jsonObject.has("total") && jsonObject.get("total") != null && !jsonObject.get("total").isJsonNull()) ? (float) jsonObject.get("total").getAsFloat() : 0,
                    detail.size() > 0 ? detail : new ArrayList<>()
            );
        };
    }

    public List<PromotionDetailModel> getDetail() {
        return detail;
    }

    public void setDetail(List<PromotionDetailModel> detail) {
        this.detail = detail;
    }


    public Float getTotal() {
        return total;
    }

    public void setTotal(Float total) {
        this.total = total;
    }
}
