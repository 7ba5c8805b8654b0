/*
 * Holds one catalog entry with an id, a string value and a description, filled through its setters
 * or the JsonKey-annotated fields.
 */
package com.taldazo.app.Model.Category;

import serialization.JsonKey;

public class ListTags {
    @JsonKey(value = "catalogoId")
    private Integer catalogoId;
    @JsonKey(value = "valorString")
    private String valorString;
    @JsonKey(value = "descripcion")
    private String descripcion;

    public ListTags() {
    }

    /**
     * Unboxes the Integer field, so catalogoId must be set first; while it is still null this call
     * throws NullPointerException.
     */
    public int getCatalogoId() {
        return catalogoId;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getValorString() {
        return valorString;
    }

    public void setCatalogoId(int catalogoId) {
        this.catalogoId = catalogoId;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setValorString(String valorString) {
        this.valorString = valorString;
    }
}
