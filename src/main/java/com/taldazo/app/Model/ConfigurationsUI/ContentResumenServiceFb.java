/*
 * Holds texts and two numeric entries for a service-summary step. The texts are a description
 * label, an alert and a hint, plus a prompt, a placeholder and an error for an identification
 * number. The no-arg constructor and listDefaultResumenService end with the same eight entries,
 * but the factory must combine the six-argument constructor with two setters to get there. Getters
 * and setters read and replace single entries.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentResumenServiceFb extends BaseConfigurationUI {

    private MessageResponseFb lbl_referencia_servicio;
    private MessageResponseFb msg_alert_referencia_servicio;
    private MessageResponseFb msg_referencia_servicio;
    /**
     * Built with the int 20 in both default paths, rather than with text.
     */
    private MessageResponseFb limit_value_cedula;
    /**
     * Built with the int 1 in both default paths; this field and limit_value_cedula are the only
     * numeric entries in the class.
     */
    private MessageResponseFb min_digit_value_cedula;
    private MessageResponseFb lbl_solicitar_identificacion;
    private MessageResponseFb placeholder_solicitar_identificacion;
    private MessageResponseFb msg_error_identificacion;

    /**
     * Fills all eight fields directly with the same keys and texts the factory uses, so the two
     * defaults match entry for entry.
     */
    public ContentResumenServiceFb() {
        this.lbl_referencia_servicio = new MessageResponseFb("lbl_referencia_servicio", "Ayúdanos con una descripción de lo que necesitas del servicio que estás solicitando.");
        this.msg_alert_referencia_servicio = new MessageResponseFb("msg_alert_referencia_servicio", "Por favor, Ayúdanos con una descripción de lo que necesitas del servicio que estás solicitando.");
        this.msg_referencia_servicio = new MessageResponseFb("msg_referencia_servicio", "Indícanos detalles del problema o servicio, descripción del equipo, repuestos o accesorios necesarios, o si necesitas añadir unidades a tu solicitud (el técnico los podrá incluir en una proforma).");
        // Numbers go through a MessageResponseFb constructor taking an int, a separate overload
        // from the text and boolean ones.
        this.limit_value_cedula = new MessageResponseFb("limit_value_cedula", 20);
        this.min_digit_value_cedula = new MessageResponseFb("min_digit_value_cedula", 1);
        this.lbl_solicitar_identificacion = new MessageResponseFb("lbl_solicitar_identificacion", "Por favor ingresa la Cédula o RUC de la persona o empresa quien adquirió el producto.");
        this.placeholder_solicitar_identificacion = new MessageResponseFb("placeholder_solicitar_identificacion", "Cédula/Factura");
        this.msg_error_identificacion = new MessageResponseFb("msg_error_identificacion", "Por favor, complete los datos correctamente.");
    }

    /**
     * Takes six entries and leaves min_digit_value_cedula and placeholder_solicitar_identificacion
     * null. A caller that uses it alone gets null from those two getters.
     */
    public ContentResumenServiceFb(MessageResponseFb lbl_referencia_servicio, MessageResponseFb msg_alert_referencia_servicio, MessageResponseFb msg_referencia_servicio, MessageResponseFb limit_value_cedula, MessageResponseFb lbl_solicitar_identificacion, MessageResponseFb msg_error_identificacion) {
        this.lbl_referencia_servicio = lbl_referencia_servicio;
        this.msg_alert_referencia_servicio = msg_alert_referencia_servicio;
        this.msg_referencia_servicio = msg_referencia_servicio;
        this.limit_value_cedula = limit_value_cedula;
        this.lbl_solicitar_identificacion = lbl_solicitar_identificacion;
        this.msg_error_identificacion = msg_error_identificacion;
    }

    /**
     * Builds all eight entries, passes six to the constructor in its parameter order, then sets
     * the other two. For example, limit_value_cedula is 20 and min_digit_value_cedula is 1, the
     * same as in the no-arg constructor.
     */
    public static ContentResumenServiceFb listDefaultResumenService() {
        MessageResponseFb lbl_referencia_servicio = new MessageResponseFb("lbl_referencia_servicio", "Ayúdanos con una descripción de lo que necesitas del servicio que estás solicitando.");
        MessageResponseFb msg_alert_referencia_servicio = new MessageResponseFb("msg_alert_referencia_servicio", "Por favor, Ayúdanos con una descripción de lo que necesitas del servicio que estás solicitando.");
        MessageResponseFb msg_referencia_servicio = new MessageResponseFb("msg_referencia_servicio", "Indícanos detalles del problema o servicio, descripción del equipo, repuestos o accesorios necesarios, o si necesitas añadir unidades a tu solicitud (el técnico los podrá incluir en una proforma).");
        MessageResponseFb limit_value_cedula = new MessageResponseFb("limit_value_cedula", 20);
        MessageResponseFb lbl_solicitar_identificacion = new MessageResponseFb("lbl_solicitar_identificacion", "Por favor ingresa la Cédula o RUC de la persona o empresa quien adquirió el producto.");
        MessageResponseFb msg_error_identificacion = new MessageResponseFb("msg_error_identificacion", "Por favor, complete los datos correctamente.");
        MessageResponseFb min_digit_value_cedula = new MessageResponseFb("min_digit_value_cedula", 1);
        MessageResponseFb placeholder_solicitar_identificacion = new MessageResponseFb("placeholder_solicitar_identificacion", "Cédula/Factura");
        // The six arguments must stay in the constructor's order. All share one type, so swapping
        // two, such as the alert and the hint, compiles and silently mislabels them.
        ContentResumenServiceFb contentResumenServiceFb = new ContentResumenServiceFb(lbl_referencia_servicio, msg_alert_referencia_servicio, msg_referencia_servicio, limit_value_cedula, lbl_solicitar_identificacion, msg_error_identificacion);
        // Needed because the constructor above never assigns these two fields; dropping either
        // line leaves that entry null in the default instance.
        contentResumenServiceFb.setMin_digit_value_cedula(min_digit_value_cedula);
        contentResumenServiceFb.setPlaceholder_solicitar_identificacion(placeholder_solicitar_identificacion);
        return contentResumenServiceFb;
    }

    /**
     * Getters return the stored entry itself, so any change made through a returned
     * MessageResponseFb shows up in this instance.
     */
    public MessageResponseFb getLbl_referencia_servicio() {
        return lbl_referencia_servicio;
    }

    public MessageResponseFb getLbl_solicitar_identificacion() {
        return lbl_solicitar_identificacion;
    }

    public MessageResponseFb getLimit_value_cedula() {
        return limit_value_cedula;
    }

    public MessageResponseFb getMin_digit_value_cedula() {
        return min_digit_value_cedula;
    }

    public MessageResponseFb getMsg_alert_referencia_servicio() {
        return msg_alert_referencia_servicio;
    }

    public MessageResponseFb getMsg_error_identificacion() {
        return msg_error_identificacion;
    }

    public MessageResponseFb getMsg_referencia_servicio() {
        return msg_referencia_servicio;
    }

    public MessageResponseFb getPlaceholder_solicitar_identificacion() {
        return placeholder_solicitar_identificacion;
    }

    /**
     * Each setter stores exactly the reference given; no copy is made here and null is accepted.
     */
    public void setLbl_referencia_servicio(MessageResponseFb lbl_referencia_servicio) {
        this.lbl_referencia_servicio = lbl_referencia_servicio;
    }

    public void setLbl_solicitar_identificacion(MessageResponseFb lbl_solicitar_identificacion) {
        this.lbl_solicitar_identificacion = lbl_solicitar_identificacion;
    }

    /**
     * Replaces the whole entry, key included, so a numeric limit can be swapped for one built from
     * text without any check here.
     */
    public void setLimit_value_cedula(MessageResponseFb limit_value_cedula) {
        this.limit_value_cedula = limit_value_cedula;
    }

    public void setMin_digit_value_cedula(MessageResponseFb min_digit_value_cedula) {
        this.min_digit_value_cedula = min_digit_value_cedula;
    }

    public void setMsg_alert_referencia_servicio(MessageResponseFb msg_alert_referencia_servicio) {
        this.msg_alert_referencia_servicio = msg_alert_referencia_servicio;
    }

    public void setMsg_error_identificacion(MessageResponseFb msg_error_identificacion) {
        this.msg_error_identificacion = msg_error_identificacion;
    }

    public void setMsg_referencia_servicio(MessageResponseFb msg_referencia_servicio) {
        this.msg_referencia_servicio = msg_referencia_servicio;
    }

    public void setPlaceholder_solicitar_identificacion(MessageResponseFb placeholder_solicitar_identificacion) {
        this.placeholder_solicitar_identificacion = placeholder_solicitar_identificacion;
    }

    /**
     * Uses string concatenation, so a null entry prints "null" instead of failing.
     */
    @Override
    public String toString() {
        return "ContentResumenServiceFb{" +
                "lbl_referencia_servicio=" + lbl_referencia_servicio +
                ", msg_alert_referencia_servicio=" + msg_alert_referencia_servicio +
                ", msg_referencia_servicio=" + msg_referencia_servicio +
                ", limit_value_cedula=" + limit_value_cedula +
                '}';
    }
}
