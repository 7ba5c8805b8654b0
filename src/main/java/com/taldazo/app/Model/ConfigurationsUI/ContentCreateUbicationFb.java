/*
 * Holds eight MessageResponseFb text entries and offers two factories. contentDefault returns an
 * instance whose entries are all null, while listDefaultCreateUbication fills each entry with
 * fixed Spanish text. Because it extends BaseFragmentConfigurationUI, ConfigurationUIFBFragment
 * can request it, and that class's fallback goes through the public no-argument constructor, which
 * leaves every entry null.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentCreateUbicationFb extends BaseFragmentConfigurationUI {

    /**
     * All eight fields share one type and stay null until a constructor or setter assigns them.
     */
    private MessageResponseFb lbl_familia_empresa;
    private MessageResponseFb lbl_nombre_ubicacion;
    private MessageResponseFb lbl_placeholder_familia_empresa;
    private MessageResponseFb lbl_placeholder_nombre_ubicacion;
    private MessageResponseFb lbl_placeholder_urbanizacion_villa;
    private MessageResponseFb lbl_referencia_ubicacion;
    private MessageResponseFb lbl_urbanizacion_villa;
    private MessageResponseFb msg_error_google;

    /**
     * Leaves every field null; listDefaultContent's newInstance reaches this constructor, so that
     * fallback carries null entries, not the texts of listDefaultCreateUbication.
     */
    public ContentCreateUbicationFb() {
    }

    /**
     * Since all parameters share one type, a swapped argument still compiles and stores text under
     * the wrong field.
     */
    public ContentCreateUbicationFb(MessageResponseFb lbl_familia_empresa, MessageResponseFb lbl_nombre_ubicacion, MessageResponseFb lbl_placeholder_familia_empresa, MessageResponseFb lbl_placeholder_nombre_ubicacion, MessageResponseFb lbl_placeholder_urbanizacion_villa, MessageResponseFb lbl_referencia_ubicacion, MessageResponseFb lbl_urbanizacion_villa, MessageResponseFb msg_error_google) {
        this.lbl_familia_empresa = lbl_familia_empresa;
        this.lbl_nombre_ubicacion = lbl_nombre_ubicacion;
        this.lbl_placeholder_familia_empresa = lbl_placeholder_familia_empresa;
        this.lbl_placeholder_nombre_ubicacion = lbl_placeholder_nombre_ubicacion;
        this.lbl_placeholder_urbanizacion_villa = lbl_placeholder_urbanizacion_villa;
        this.lbl_referencia_ubicacion = lbl_referencia_ubicacion;
        this.lbl_urbanizacion_villa = lbl_urbanizacion_villa;
        this.msg_error_google = msg_error_google;
    }

    /**
     * Equivalent to the no-argument constructor: every entry is null.
     */
    public static ContentCreateUbicationFb contentDefault(){
        ContentCreateUbicationFb contentCreateUbication = new ContentCreateUbicationFb();
        return contentCreateUbication;
    }

    /**
     * Locals are declared in a different order from the constructor's parameters; for example
     * lbl_familia_empresa is the third local but the first argument.
     */
    public static ContentCreateUbicationFb listDefaultCreateUbication(){
        // Every entry uses the same first argument, "value", with the display text as the second.
        MessageResponseFb lbl_nombre_ubicacion = new MessageResponseFb("value", "Ponle un nombre a esta ubicación *");
        MessageResponseFb lbl_placeholder_nombre_ubicacion = new MessageResponseFb("value", "ej: Casa, Oficina, Local");
        MessageResponseFb lbl_familia_empresa = new MessageResponseFb("value", "Indícanos el nombre de la familia o empresa *");
        MessageResponseFb lbl_placeholder_familia_empresa = new MessageResponseFb("value", "Familia/Empresa");
        MessageResponseFb lbl_urbanizacion_villa = new MessageResponseFb("value", "Urbanización/Mz/Villa/Torre/Piso *");
        MessageResponseFb lbl_placeholder_urbanizacion_villa = new MessageResponseFb("value", "Urbanización/Mz/Villa/Torre/Piso");
        MessageResponseFb lbl_referencia_ubicacion = new MessageResponseFb("value", "Dános indicaciones que nos ayude a llegar");
        MessageResponseFb msg_error_google = new MessageResponseFb("value", "Lo sentimos. En estos momentos nuestro proveedor de mapas tiene problemas técnicos. Por favor inténtalo más tarde.");

        // Arguments sit at their constructor positions, so reordering the locals above is harmless
        // but reordering these arguments is not.
        ContentCreateUbicationFb contentCreateUbicationFb = new ContentCreateUbicationFb(lbl_familia_empresa, lbl_nombre_ubicacion, lbl_placeholder_familia_empresa, lbl_placeholder_nombre_ubicacion, lbl_placeholder_urbanizacion_villa,lbl_referencia_ubicacion, lbl_urbanizacion_villa, msg_error_google);
        return contentCreateUbicationFb;
    }

    /**
     * Getters return the stored reference with no null check; on a contentDefault() instance each
     * returns null.
     */
    public MessageResponseFb getLbl_familia_empresa() {
        return lbl_familia_empresa;
    }

    public MessageResponseFb getLbl_nombre_ubicacion() {
        return lbl_nombre_ubicacion;
    }

    public MessageResponseFb getLbl_placeholder_familia_empresa() {
        return lbl_placeholder_familia_empresa;
    }

    public MessageResponseFb getLbl_placeholder_nombre_ubicacion() {
        return lbl_placeholder_nombre_ubicacion;
    }

    public MessageResponseFb getLbl_placeholder_urbanizacion_villa() {
        return lbl_placeholder_urbanizacion_villa;
    }

    public MessageResponseFb getLbl_referencia_ubicacion() {
        return lbl_referencia_ubicacion;
    }

    public MessageResponseFb getLbl_urbanizacion_villa() {
        return lbl_urbanizacion_villa;
    }

    public MessageResponseFb getMsg_error_google() {
        return msg_error_google;
    }

    /**
     * Setters replace one entry without validation and accept null.
     */
    public void setLbl_familia_empresa(MessageResponseFb lbl_familia_empresa) {
        this.lbl_familia_empresa = lbl_familia_empresa;
    }

    public void setLbl_nombre_ubicacion(MessageResponseFb lbl_nombre_ubicacion) {
        this.lbl_nombre_ubicacion = lbl_nombre_ubicacion;
    }

    public void setLbl_placeholder_familia_empresa(MessageResponseFb lbl_placeholder_familia_empresa) {
        this.lbl_placeholder_familia_empresa = lbl_placeholder_familia_empresa;
    }

    public void setLbl_placeholder_nombre_ubicacion(MessageResponseFb lbl_placeholder_nombre_ubicacion) {
        this.lbl_placeholder_nombre_ubicacion = lbl_placeholder_nombre_ubicacion;
    }

    public void setLbl_placeholder_urbanizacion_villa(MessageResponseFb lbl_placeholder_urbanizacion_villa) {
        this.lbl_placeholder_urbanizacion_villa = lbl_placeholder_urbanizacion_villa;
    }

    public void setLbl_referencia_ubicacion(MessageResponseFb lbl_referencia_ubicacion) {
        this.lbl_referencia_ubicacion = lbl_referencia_ubicacion;
    }

    public void setLbl_urbanizacion_villa(MessageResponseFb lbl_urbanizacion_villa) {
        this.lbl_urbanizacion_villa = lbl_urbanizacion_villa;
    }

    public void setMsg_error_google(MessageResponseFb msg_error_google) {
        this.msg_error_google = msg_error_google;
    }

    /**
     * String concatenation renders a null field as "null", so contentDefault().toString() shows
     * all eight as null; other entries use MessageResponseFb's own toString.
     */
    @Override
    public String toString() {
        return "ContentCreateUbicationFb{" +
                "lbl_familia_empresa=" + lbl_familia_empresa +
                ", lbl_nombre_ubicacion=" + lbl_nombre_ubicacion +
                ", lbl_placeholder_familia_empresa=" + lbl_placeholder_familia_empresa +
                ", lbl_placeholder_nombre_ubicacion=" + lbl_placeholder_nombre_ubicacion +
                ", lbl_placeholder_urbanizacion_villa=" + lbl_placeholder_urbanizacion_villa +
                ", lbl_referencia_ubicacion=" + lbl_referencia_ubicacion +
                ", lbl_urbanizacion_villa=" + lbl_urbanizacion_villa +
                ", msg_error_google=" + msg_error_google +
                '}';
    }
}
