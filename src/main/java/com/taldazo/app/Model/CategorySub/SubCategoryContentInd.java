/*
 * Wraps a single SubCategoryModel read from the key subcategoria. getSubContent returns a
 * JsonDeserializer that calls parseSubCategoryContentInd. That method takes the subcategoria
 * object as JSON text and parses it again through a builder set up with
 * SubCategoryModel.getSubCateModel, so the nested item goes through the same parser
 * SubCategoryModel uses for its children. Missing, non-object or failing input ends in an empty
 * SubCategoryModel rather than null.
 */
package com.taldazo.app.Model.CategorySub;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.io.Serializable;
import java.lang.reflect.Type;

import serialization.JsonKey;

public class SubCategoryContentInd implements Serializable {

    public SubCategoryContentInd(SubCategoryModel subcategorias) {
        this.subcategorias = subcategorias;
    }
    /**
     * The JSON key is singular even though the field is named subcategorias.
     */
    @JsonKey(value = "subcategoria")
    private SubCategoryModel subcategorias;

    public SubCategoryContentInd() {
    }

    public SubCategoryModel getSubcategorias() {
        return subcategorias;
    }

    public void setSubcategorias(SubCategoryModel subcategorias) {
        this.subcategorias = subcategorias;
    }

    @Override
    public String toString() {
        return "SubCategoryContentInd{" +
                "subcategorias=" + subcategorias +
                '}';
    }

    /**
     * getAsJsonObject runs outside the try, so a json that is not an object throws instead of
     * falling back.
     */
    private static SubCategoryContentInd parseSubCategoryContentInd(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();

        SubCategoryModel subCategoryModel = null;
        String object = "M/d/yy hh:mm a";

        try{
            if (jsonObject.has("subcategoria") && (jsonObject.get("subcategoria") != null)) {
                JsonElement jsonHijos = jsonObject.get("subcategoria");
                // A JSON null, array or primitive under subcategoria skips this block and leaves
                // subCategoryModel null, which the return then replaces.
                if (jsonHijos instanceof JsonObject) {
                    n_2 gsonBuilder = new n_2();
                    o_2 builder = new o_2(gsonBuilder);
                    // A new builder is set up on every call: the pattern in object goes to
                    // builder.h, and getSubCateModel is passed with SubCategoryModel.class to
                    // builder.b.
                    builder.h = object;
                    builder.b(SubCategoryModel.getSubCateModel(), SubCategoryModel.class);
                    SubCategoryModel model = builder.a().b(SubCategoryModel.class, jsonObject.get("subcategoria").toString());
                    subCategoryModel = model;
                }
            }
        }catch (Exception ex){
            // Any exception from the nested parse is swallowed here, so the caller cannot tell a
            // malformed subcategoria from a missing one.
            subCategoryModel = new SubCategoryModel();
        }

        // Both branches give a non-null model, so a parsed wrapper never holds null. The empty
        // fallback has only null fields, including a null hijos list.
        return new SubCategoryContentInd(subCategoryModel != null ? subCategoryModel : new SubCategoryModel());
    }
    public static JsonDeserializer getSubContent() {
        return (json, typeOfT, context) -> parseSubCategoryContentInd(json, typeOfT, context);
    }
}
