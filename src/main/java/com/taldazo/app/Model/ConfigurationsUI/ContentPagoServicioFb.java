/*
 * Holds the texts and a boolean entry for a payment screen, each as a MessageResponseFb built from
 * a key and a value. Two routes produce a filled instance: the no-arg constructor and
 * listDefaultPagoService. Their button and label texts differ only by a trailing period in the
 * factory version. The six-argument constructor and the setters replace whole entries, and
 * toString prints them in constructor-parameter order.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentPagoServicioFb extends BaseConfigurationUI {

    /**
     * The key passed to MessageResponseFb in both default paths matches the field name, e.g.
     * "btn_confirmacion_efectivo" for this field.
     */
    private MessageResponseFb btn_confirmacion_efectivo;
    private MessageResponseFb btn_confirmacion_tarjeta;
    private MessageResponseFb lbl_metodo_pago;
    private MessageResponseFb lbl_metodo_tarjeta;
    private MessageResponseFb msg_confirmacion_efectivo;
    private MessageResponseFb show_efectivo;

    /**
     * Fills every field, so getters on an instance made here return no null until a setter is
     * given null.
     */
    public ContentPagoServicioFb() {
        this.btn_confirmacion_efectivo = new MessageResponseFb("btn_confirmacion_efectivo", "Estoy de acuerdo");
        this.btn_confirmacion_tarjeta = new MessageResponseFb("btn_confirmacion_tarjeta", "Confirmar Pago");
        this.lbl_metodo_pago = new MessageResponseFb("lbl_metodo_pago", "Escoja un método de pago");
        this.lbl_metodo_tarjeta = new MessageResponseFb("lbl_metodo_tarjeta", "Ingresa los datos de la tarjeta");
        // The ||total|| token is kept literally in the text; nothing in this class substitutes an
        // amount into it.
        this.msg_confirmacion_efectivo = new MessageResponseFb("msg_confirmacion_efectivo", "Excelente! Enviaremos un Profesional de Servicio de acuerdo a su solicitud. El será el encargado de cobrarle en efectivo ||total|| (IVA incl.) antes de ejecutar el servicio.");
        // This entry carries the boolean true rather than a text.
        this.show_efectivo = new MessageResponseFb("show_efectivo", true);
    }

    /**
     * Parameters come in a different order from the field declarations, starting with
     * lbl_metodo_pago and ending with btn_confirmacion_efectivo. All six share one type, so
     * swapping two arguments compiles and silently puts an entry in the wrong field.
     */
    public ContentPagoServicioFb(MessageResponseFb lbl_metodo_pago, MessageResponseFb btn_confirmacion_tarjeta, MessageResponseFb show_efectivo, MessageResponseFb lbl_metodo_tarjeta, MessageResponseFb msg_confirmacion_efectivo, MessageResponseFb btn_confirmacion_efectivo) {
        this.lbl_metodo_pago = lbl_metodo_pago;
        this.btn_confirmacion_tarjeta = btn_confirmacion_tarjeta;
        this.show_efectivo = show_efectivo;
        this.lbl_metodo_tarjeta = lbl_metodo_tarjeta;
        this.msg_confirmacion_efectivo = msg_confirmacion_efectivo;
        this.btn_confirmacion_efectivo = btn_confirmacion_efectivo;
    }

    /**
     * Builds each entry locally and passes them to the six-argument constructor in its order, not
     * declaration order. For example, "Estoy de acuerdo." ends in a period here but not in the
     * no-arg constructor.
     */
    public static ContentPagoServicioFb listDefaultPagoService() {
        MessageResponseFb btn_confirmacion_efectivo = new MessageResponseFb("btn_confirmacion_efectivo", "Estoy de acuerdo.");
        MessageResponseFb btn_confirmacion_tarjeta = new MessageResponseFb("btn_confirmacion_tarjeta", "Confirmar Pago.");
        MessageResponseFb lbl_metodo_pago = new MessageResponseFb("lbl_metodo_pago", "Escoja un método de pago.");
        MessageResponseFb lbl_metodo_tarjeta = new MessageResponseFb("lbl_metodo_tarjeta", "Ingresa los datos de la tarjeta.");
        MessageResponseFb msg_confirmacion_efectivo = new MessageResponseFb("msg_confirmacion_efectivo", "Excelente! Enviaremos un Profesional de Servicio de acuerdo a su solicitud. El será el encargado de cobrarle en efectivo ||total|| (IVA incl.) antes de ejecutar el servicio.");
        MessageResponseFb show_efectivo = new MessageResponseFb("show_efectivo", true);
        return new ContentPagoServicioFb(lbl_metodo_pago, btn_confirmacion_tarjeta, show_efectivo, lbl_metodo_tarjeta, msg_confirmacion_efectivo, btn_confirmacion_efectivo);
    }

    public MessageResponseFb getBtn_confirmacion_efectivo() {
        return btn_confirmacion_efectivo;
    }

    public MessageResponseFb getBtn_confirmacion_tarjeta() {
        return btn_confirmacion_tarjeta;
    }

    public MessageResponseFb getLbl_metodo_pago() {
        return lbl_metodo_pago;
    }

    public MessageResponseFb getLbl_metodo_tarjeta() {
        return lbl_metodo_tarjeta;
    }

    public MessageResponseFb getMsg_confirmacion_efectivo() {
        return msg_confirmacion_efectivo;
    }

    public MessageResponseFb getShow_efectivo() {
        return show_efectivo;
    }

    public void setBtn_confirmacion_efectivo(MessageResponseFb btn_confirmacion_efectivo) {
        this.btn_confirmacion_efectivo = btn_confirmacion_efectivo;
    }

    public void setBtn_confirmacion_tarjeta(MessageResponseFb btn_confirmacion_tarjeta) {
        this.btn_confirmacion_tarjeta = btn_confirmacion_tarjeta;
    }

    public void setLbl_metodo_pago(MessageResponseFb lbl_metodo_pago) {
        this.lbl_metodo_pago = lbl_metodo_pago;
    }

    public void setLbl_metodo_tarjeta(MessageResponseFb lbl_metodo_tarjeta) {
        this.lbl_metodo_tarjeta = lbl_metodo_tarjeta;
    }

    public void setMsg_confirmacion_efectivo(MessageResponseFb msg_confirmacion_efectivo) {
        this.msg_confirmacion_efectivo = msg_confirmacion_efectivo;
    }

    public void setShow_efectivo(MessageResponseFb show_efectivo) {
        this.show_efectivo = show_efectivo;
    }

    /**
     * Concatenation prints "null" for any unset entry instead of throwing, and uses each entry's
     * own toString otherwise.
     */
    @Override
    public String toString() {
        return "ContentPagoServicioFb{" +
                "lbl_metodo_pago=" + lbl_metodo_pago +
                ", btn_confirmacion_tarjeta=" + btn_confirmacion_tarjeta +
                ", show_efectivo=" + show_efectivo +
                ", lbl_metodo_tarjeta=" + lbl_metodo_tarjeta +
                ", msg_confirmacion_efectivo=" + msg_confirmacion_efectivo +
                ", btn_confirmacion_efectivo=" + btn_confirmacion_efectivo +
                '}';
    }
}
