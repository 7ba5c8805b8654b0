package app.categories;

import com.taldazo.app.Model.SyroVan.SyroVanContent;

import java.io.Serializable;

/**
 * The request form's reply to /agrupado/servicios, built by ServiceResponseParser kind 12:
 * error flag, message, and the form itself (question, services, dropdown, call_to_action) in
 * data, never null.
 */
public final class SyroVanDetailResult implements Serializable {
    public final Boolean error;
    public final String msg;
    public final SyroVanContent data;

    public SyroVanDetailResult(Boolean error, String msg, SyroVanContent data) {
        this.error = error;
        this.msg = msg;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "SyroVanDetailResult{error=" + error + ", msg='" + msg + "', data=" + data + "}";
    }
}
