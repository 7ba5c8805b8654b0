/*
 * Carries a request outcome: an error flag, a message and a JSON body. Json starts as an empty
 * string, mensaje starts null and Error starts false.
 */
package com.taldazo.app.Model;

public class VolleyResult {

    private boolean Error;
    private String mensaje;
    private String Json = "";

    public String getJson() {
        return Json;
    }

    public String getMensaje() {
        return mensaje;
    }

    public boolean isError() {
        return Error;
    }

    public void setError(boolean error) {
        Error = error;
    }

    public void setJson(String json) {
        Json = json;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
