/*
 * Holds the payment screen texts for choosing between card and cash. These are a method-choice
 * label, a card-entry label, two confirmation button captions, a cash-confirmation message
 * carrying a ||total|| token, and a show_efectivo entry holding true. The no-arg constructor fills
 * the fields directly. listDefaultProforma builds the same six values and passes them through the
 * six-argument constructor. Getters and setters reach every field, and toString prints all six.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentPagoProformaFb extends BaseConfigurationUI {

    /**
     * The fields have no initializers, so the six-argument constructor leaves a field null
     * whenever its argument is null.
     */
    private MessageResponseFb lbl_metodo_pago;
    private MessageResponseFb btn_confirmacion_tarjeta;
    private MessageResponseFb show_efectivo;
    private MessageResponseFb lbl_metodo_tarjeta;
    private MessageResponseFb msg_confirmacion_efectivo;
    private MessageResponseFb btn_confirmacion_efectivo;

    /**
     * Sets the same defaults as listDefaultProforma, so text changes need to be applied in both.
     */
    public ContentPagoProformaFb() {
        this.btn_confirmacion_efectivo = new MessageResponseFb("btn_confirmacion_efectivo","Estoy de acuerdo");
        this.btn_confirmacion_tarjeta = new MessageResponseFb("btn_confirmacion_tarjeta","Confirmar Pago");
        this.lbl_metodo_pago = new MessageResponseFb("lbl_metodo_pago","Escoja un método de pago");
        this.lbl_metodo_tarjeta = new MessageResponseFb("lbl_metodo_tarjeta","Ingresa los datos de la tarjeta");
        // This cash message is built separately from the same-keyed one in ContentErrorTarjetaFb,
        // so editing one does not change the other.
        this.msg_confirmacion_efectivo = new MessageResponseFb("msg_confirmacion_efectivo","Excelente! Enviaremos un Profesional de Servicio de acuerdo a su solicitud. El será el encargado de cobrarle en efectivo ||total|| (IVA incl.) antes de ejecutar el servicio.");
        // Uses the boolean overload, so this entry holds true rather than a text.
        this.show_efectivo = new MessageResponseFb("show_efectivo",true);

    }

    /**
     * All six parameters share one type, so passing them in the wrong order still compiles. The
     * order is method label, card button, show flag, card label, cash message, cash button.
     */
    public ContentPagoProformaFb(MessageResponseFb lbl_metodo_pago, MessageResponseFb btn_confirmacion_tarjeta, MessageResponseFb show_efectivo, MessageResponseFb lbl_metodo_tarjeta, MessageResponseFb msg_confirmacion_efectivo, MessageResponseFb btn_confirmacion_efectivo) {
        this.lbl_metodo_pago = lbl_metodo_pago;
        this.btn_confirmacion_tarjeta = btn_confirmacion_tarjeta;
        this.show_efectivo = show_efectivo;
        this.lbl_metodo_tarjeta = lbl_metodo_tarjeta;
        this.msg_confirmacion_efectivo = msg_confirmacion_efectivo;
        this.btn_confirmacion_efectivo = btn_confirmacion_efectivo;
    }


    /**
     * Builds the values in a different order than the constructor takes them, then reorders them
     * in the call below; each call returns new objects.
     */
    public static ContentPagoProformaFb listDefaultProforma(){
        MessageResponseFb btn_confirmacion_efectivo = new MessageResponseFb("btn_confirmacion_efectivo","Estoy de acuerdo");
        MessageResponseFb btn_confirmacion_tarjeta = new MessageResponseFb("btn_confirmacion_tarjeta","Confirmar Pago");
        MessageResponseFb lbl_metodo_pago = new MessageResponseFb("lbl_metodo_pago","Escoja un método de pago");
        MessageResponseFb lbl_metodo_tarjeta = new MessageResponseFb("lbl_metodo_tarjeta","Ingresa los datos de la tarjeta");
        MessageResponseFb msg_confirmacion_efectivo = new MessageResponseFb("msg_confirmacion_efectivo","Excelente! Enviaremos un Profesional de Servicio de acuerdo a su solicitud. El será el encargado de cobrarle en efectivo ||total|| (IVA incl.) antes de ejecutar el servicio.");
         MessageResponseFb show_efectivo = new MessageResponseFb("show_efectivo",true);
        // For example, btn_confirmacion_efectivo, built first, goes in the last position, and
        // lbl_metodo_pago, built third, goes first. Matching arguments by name, not by build
        // order, keeps each text in its own field.
        return  new ContentPagoProformaFb(lbl_metodo_pago,btn_confirmacion_tarjeta,show_efectivo,lbl_metodo_tarjeta,msg_confirmacion_efectivo,btn_confirmacion_efectivo);
    }

    /**
     * Getters return the stored references, not copies.
     */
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

    /**
     * Setters assign without checks, so null clears the entry.
     */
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
     * Prints all six entries in constructor-parameter order.
     */
    @Override
    public String toString() {
        return "ContentPagoProformaFb{" +
                "lbl_metodo_pago=" + lbl_metodo_pago +
                ", btn_confirmacion_tarjeta=" + btn_confirmacion_tarjeta +
                ", show_efectivo=" + show_efectivo +
                ", lbl_metodo_tarjeta=" + lbl_metodo_tarjeta +
                ", msg_confirmacion_efectivo=" + msg_confirmacion_efectivo +
                ", btn_confirmacion_efectivo=" + btn_confirmacion_efectivo +
                '}';
    }
}
