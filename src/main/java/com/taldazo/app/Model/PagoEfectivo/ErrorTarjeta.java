package com.taldazo.app.Model.PagoEfectivo;

import java.io.Serializable;

/**
 * One entry of a remote list text (the card error options of errores_tarjeta, the list of the home
 * info bar): a short key shown as the title and its text. Read from the Realtime Database list
 * valueArray, and built by the content classes' defaults.
 */
public class ErrorTarjeta implements Serializable {
    private String key;
    private String value;

    public ErrorTarjeta() {
    }

    public ErrorTarjeta(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
