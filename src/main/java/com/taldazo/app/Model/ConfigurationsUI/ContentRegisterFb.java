/*
 * Holds the texts for a registration form: a button, plus a label and a placeholder for each of
 * name, e-mail, phone and coupon, along with a boolean coupon entry. Only the no-arg constructor
 * fills them, and contentDefault simply returns such an instance. Setters replace single entries
 * afterwards.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentRegisterFb extends BaseConfigurationUI {

    /**
     * Every text entry here is built with four arguments (the key, "label", "string" and the
     * text), unlike the two-argument form used for show_coupon.
     */
    private MessageResponseFb btn_register;
    private MessageResponseFb lbl_coupon;
    private MessageResponseFb lbl_email;
    private MessageResponseFb lbl_name;
    private MessageResponseFb lbl_phone_number;
    private MessageResponseFb placeholder_coupon;
    private MessageResponseFb placeholder_email;
    private MessageResponseFb placeholder_name;
    private MessageResponseFb placeholder_phone_number;
    private MessageResponseFb show_coupon;

    /**
     * Fills all ten fields, so an instance from here or from contentDefault has no null entries
     * until a setter assigns null.
     */
    public ContentRegisterFb() {
        this.btn_register = new MessageResponseFb("btn_register", "label", "string", "Registrarse");
        this.lbl_coupon = new MessageResponseFb("lbl_coupon", "label", "string", "¿Tienes un cupón?");
        this.lbl_email = new MessageResponseFb("lbl_email", "label", "string", "E-mail");
        this.lbl_name = new MessageResponseFb("lbl_name", "label", "string", "Nombres");
        this.lbl_phone_number = new MessageResponseFb("lbl_phone_number", "label", "string", "Número Celular");
        // Placeholder texts repeat the label texts for e-mail, name and phone; only the coupon
        // pair differs, "¿Tienes un cupón?" against "Cupon".
        this.placeholder_coupon = new MessageResponseFb("placeholder_coupon", "label", "string", "Cupon");
        this.placeholder_email = new MessageResponseFb("placeholder_email", "label", "string", "E-mail");
        this.placeholder_name = new MessageResponseFb("placeholder_name", "label", "string", "Nombres");
        this.placeholder_phone_number = new MessageResponseFb("placeholder_phone_number", "label", "string", "Número Celular");
        // Carries the boolean false, where the boolean entries in ContentPagoServicioFb and
        // ContentQualificationFb carry true.
        this.show_coupon = new MessageResponseFb("show_coupon", false);
    }

    /**
     * Each call builds a new instance with the defaults above; there is no shared default object
     * to mutate.
     */
    public static ContentRegisterFb contentDefault() {
        return new ContentRegisterFb();
    }

    public MessageResponseFb getBtn_register() {
        return btn_register;
    }

    public MessageResponseFb getLbl_coupon() {
        return lbl_coupon;
    }

    public MessageResponseFb getLbl_email() {
        return lbl_email;
    }

    public MessageResponseFb getLbl_name() {
        return lbl_name;
    }

    public MessageResponseFb getLbl_phone_number() {
        return lbl_phone_number;
    }

    public MessageResponseFb getPlaceholder_coupon() {
        return placeholder_coupon;
    }

    public MessageResponseFb getPlaceholder_email() {
        return placeholder_email;
    }

    public MessageResponseFb getPlaceholder_name() {
        return placeholder_name;
    }

    public MessageResponseFb getPlaceholder_phone_number() {
        return placeholder_phone_number;
    }

    public MessageResponseFb getShow_coupon() {
        return show_coupon;
    }

    /**
     * Setters store the given entry as is, replacing key and text together rather than only the
     * text.
     */
    public void setBtn_register(MessageResponseFb btn_register) {
        this.btn_register = btn_register;
    }

    public void setLbl_coupon(MessageResponseFb lbl_coupon) {
        this.lbl_coupon = lbl_coupon;
    }

    public void setLbl_email(MessageResponseFb lbl_email) {
        this.lbl_email = lbl_email;
    }

    public void setLbl_name(MessageResponseFb lbl_name) {
        this.lbl_name = lbl_name;
    }

    public void setLbl_phone_number(MessageResponseFb lbl_phone_number) {
        this.lbl_phone_number = lbl_phone_number;
    }

    public void setPlaceholder_coupon(MessageResponseFb placeholder_coupon) {
        this.placeholder_coupon = placeholder_coupon;
    }

    public void setPlaceholder_email(MessageResponseFb placeholder_email) {
        this.placeholder_email = placeholder_email;
    }

    public void setPlaceholder_name(MessageResponseFb placeholder_name) {
        this.placeholder_name = placeholder_name;
    }

    public void setPlaceholder_phone_number(MessageResponseFb placeholder_phone_number) {
        this.placeholder_phone_number = placeholder_phone_number;
    }

    public void setShow_coupon(MessageResponseFb show_coupon) {
        this.show_coupon = show_coupon;
    }

    /**
     * Builds the text by concatenation, so an entry set to null prints as "null" rather than
     * throwing.
     */
    @Override
    public String toString() {
        return "ContentRegisterFb{" +
                "btn_register=" + btn_register +
                ", lbl_coupon=" + lbl_coupon +
                ", lbl_email=" + lbl_email +
                ", lbl_name=" + lbl_name +
                ", lbl_phone_number=" + lbl_phone_number +
                ", placeholder_coupon=" + placeholder_coupon +
                ", placeholder_email=" + placeholder_email +
                ", placeholder_phone_number=" + placeholder_phone_number +
                ", show_coupon=" + show_coupon +
                '}';
    }
}
