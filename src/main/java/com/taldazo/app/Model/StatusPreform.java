/*
 * Each constant carries the estado text that PreformModel.getStatus maps to it.
 */
package com.taldazo.app.Model;

public enum StatusPreform {
    ACEPTED("ACEPTADA"),REJECTED("RECHAZADA"), PENDING("PENDIENTE"),EXPIRE("VENCIDA");

    private String value;

    StatusPreform(String i) {
        this.value = i;
    }

    public String getValue(){
        return this.value;
    }
}
