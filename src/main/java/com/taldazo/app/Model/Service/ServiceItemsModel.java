/*
 * Holds a group name, a Double amount and the list of ServiceItemDetailModel lines under it. Each
 * is mapped from a JSON key through b_2, with no logic beyond the getters and setters.
 */
package com.taldazo.app.Model.Service;

import java.util.List;

import re.b_2;

public class ServiceItemsModel {
    @b_2("grupo")
    private String grupo;
    @b_2("valor")
    private Double valor;

    /**
     * Starts null, not empty, so callers must check it before iterating.
     */
    @b_2("detalle")
    private List<ServiceItemDetailModel> detalle = null;

    public List<ServiceItemDetailModel> getDetalle() {
        return detalle;
    }

    public String getGrupo() {
        return grupo;
    }

    public Double getValor() {
        return valor;
    }

    public void setDetalle(List<ServiceItemDetailModel> detalle) {
        this.detalle = detalle;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }
}
