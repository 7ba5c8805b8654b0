package com.taldazo.app.Model.Search;

/**
 * Plain holder of a category id and its description; the fields are package-private, so classes in
 * this package can also read and set them directly.
 */
public class FilterCategory {

    int categoryId;
    String descriptionCategory;

    public        int getCategoryId() {
        return categoryId;
    }

    public String getDescriptionCategory() {
        return descriptionCategory;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDescriptionCategory(String descriptionCategory) {
        this.descriptionCategory = descriptionCategory;
    }

}
