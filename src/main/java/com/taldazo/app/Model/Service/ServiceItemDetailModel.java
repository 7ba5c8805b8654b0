/*
 * Holds one line item with an id, a description and an amount read from JSON keys through b_2. It
 * also has four Boolean flags with no annotation, which are set only through their setters. Three
 * of those flags start null and isLastRubro starts false.
 */
package com.taldazo.app.Model.Service;

import re.b_2;

public class ServiceItemDetailModel {


    @b_2("rubroid")
    private Integer rubroid;
    @b_2("descripcion")
    private String descripcion;
    @b_2("valor")
    private Double valor;
    /**
     * Unlike isLastRubro, these three have no default, so their getters return null until set, and
     * unboxing them unchecked throws NullPointerException.
     */
    private Boolean isLastGrupoRubro;
    private Boolean isGrupoRubro;
    private Boolean isFirstGrupoRubro;
    private Boolean isLastRubro = false;


    public String getDescripcion() {
        return descripcion;
    }

    public Boolean getFirstGrupoRubro() {
        return isFirstGrupoRubro;
    }

    public Boolean getGrupoRubro() {
        return isGrupoRubro;
    }

    public Boolean getLastGrupoRubro() {
        return isLastGrupoRubro;
    }

    public Boolean getLastRubro() {
        return isLastRubro;
    }

    public Integer getRubroid() {
        return rubroid;
    }

    public Double getValor() {
        return valor;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setFirstGrupoRubro(Boolean firstGrupoRubro) {
        isFirstGrupoRubro = firstGrupoRubro;
    }

    public void setGrupoRubro(Boolean grupoRubro) {
        isGrupoRubro = grupoRubro;
    }

    public void setLastGrupoRubro(Boolean lastGrupoRubro) {
        isLastGrupoRubro = lastGrupoRubro;
    }

    public void setLastRubro(Boolean lastRubro) {
        isLastRubro = lastRubro;
    }

    public void setRubroid(Integer rubroid) {
        this.rubroid = rubroid;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    /**
     * Prints every field except isLastRubro.
     */
    @Override
    public String toString() {
        return "ServiceItemDetailModel{" +
                "rubroid=" + rubroid +
                ", descripcion='" + descripcion + '\'' +
                ", valor=" + valor +
                ", isLastGrupoRubro=" + isLastGrupoRubro +
                ", isGrupoRubro=" + isGrupoRubro +
                ", isFirstGrupoRubro=" + isFirstGrupoRubro +
                '}';
    }
}
