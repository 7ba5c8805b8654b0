/*
 * Top-level search response holding a message, an error flag and the list of ListSearch groups,
 * with the list tagged by @FieldName with the key "content" rather than its field name.
 */
package com.taldazo.app.Model.Search;

import java.util.List;

import serialization.FieldName;

public class Search {

    @FieldName("msg") private String msg;
    @FieldName("error") private boolean error;
    @FieldName("content") private List<ListSearch> listSearch;

    public List<ListSearch> getListSearch() {
        return listSearch;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isError() {
        return error;
    }
    public void setError(boolean error) {
        this.error = error;
    }

    public void setListSearch(List<ListSearch> listSearch) {
        this.listSearch = listSearch;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
