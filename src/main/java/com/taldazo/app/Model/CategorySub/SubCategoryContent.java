/*
 * Holds a list of SubCategoryModel items kept under the key subcategorias, set through the
 * constructor or the setter.
 */
package com.taldazo.app.Model.CategorySub;

import java.io.Serializable;
import java.util.List;

import serialization.JsonKey;

public class SubCategoryContent implements Serializable {

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public SubCategoryContent(List<SubCategoryModel> subcategorias) {
        this.subcategorias = subcategorias;
    }

    @JsonKey(value = "subcategorias")
    private List<SubCategoryModel> subcategorias;

    public SubCategoryContent() {
    }

    public List<SubCategoryModel> getSubcategorias() {
        return subcategorias;
    }

    public void setSubcategorias(List<SubCategoryModel> subcategorias) {
        this.subcategorias = subcategorias;
    }

    @Override
    public String toString() {
        // Prints each item through SubCategoryModel.toString, which includes every child, so the
        // output grows with the whole tree.
        return "SubCategoryContent{" +
                "subcategorias=" + subcategorias +
                '}';
    }
}
