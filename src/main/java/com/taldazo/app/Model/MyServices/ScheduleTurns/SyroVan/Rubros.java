/*
 * Plain holder for two strings (colorFondo, colorFuente) and a status flag, each with a getter and
 * setter. Unlike the other models here it has no JSON builder of its own and does not implement
 * Serializable.
 */
package com.taldazo.app.Model.MyServices.ScheduleTurns.SyroVan;

import serialization.JsonName;

public class Rubros {
    @JsonName("colorfondo")
    private String colorFondo;
    @JsonName("colorfuente")
    private String colorFuente;
    @JsonName("status")
    private Boolean status;

    public String getColorFondo() {
        return colorFondo;
    }

    public String getColorFuente() {
        return colorFuente;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setColorFondo(String colorFondo) {
        this.colorFondo = colorFondo;
    }

    public void setColorFuente(String colorFuente) {
        this.colorFuente = colorFuente;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
