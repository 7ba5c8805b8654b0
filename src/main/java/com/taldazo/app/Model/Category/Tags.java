/*
 * Wraps the list of ListTags entries kept under the key catalogo; the list stays null until
 * setListTags is called.
 */
package com.taldazo.app.Model.Category;

import java.util.List;

import serialization.JsonKey;

public class Tags {
    @JsonKey(value = "catalogo")
    private List<ListTags> listTags = null;

    public Tags() {

    }

    public List<ListTags> getListTags() {
        return listTags;
    }

    public void setListTags(List<ListTags> listTags) {
        this.listTags = listTags;
    }
}
