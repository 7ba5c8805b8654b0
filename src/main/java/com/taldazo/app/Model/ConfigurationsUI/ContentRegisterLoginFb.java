/*
 * Holds five entries for a screen offering login or registration: two buttons, a main message, an
 * image address and an image background color. The no-arg constructor and contentDefault leave
 * every field null. Only listDefaultRegisterLogin and the five-argument constructor supply
 * entries.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentRegisterLoginFb extends BaseFragmentConfigurationUI {

    private MessageResponseFb btn_login;
    private MessageResponseFb btn_register;
    private MessageResponseFb msg_main;
    private MessageResponseFb url_image;
    private MessageResponseFb background_color_image;

    public ContentRegisterLoginFb(MessageResponseFb btn_login, MessageResponseFb btn_register, MessageResponseFb msg_main, MessageResponseFb url_image, MessageResponseFb background_color_image) {
        this.btn_login = btn_login;
        this.btn_register = btn_register;
        this.msg_main = msg_main;
        this.url_image = url_image;
        this.background_color_image = background_color_image;
    }

    /**
     * Sets nothing, so every getter returns null until a setter runs.
     */
    public ContentRegisterLoginFb() {
    }

    public static ContentRegisterLoginFb contentDefault() {
        return new ContentRegisterLoginFb();
    }

    /**
     * Every entry here uses the key "value" rather than its field name, unlike
     * ContentPagoServicioFb and ContentRegisterFb. The url_image and background_color_image
     * entries get empty strings.
     */
    public static ContentRegisterLoginFb listDefaultRegisterLogin() {
        MessageResponseFb btn_login = new MessageResponseFb("value", "Ya tengo una cuenta");
        MessageResponseFb btn_register = new MessageResponseFb("value", "Ingresar datos");
        MessageResponseFb msg_main = new MessageResponseFb("value", "Para continuar necesitamos tu correo y número celular.");
        MessageResponseFb url_image = new MessageResponseFb("value", "");
        MessageResponseFb background_color_image = new MessageResponseFb("value", "");
        // Arguments follow the constructor order: login, register, message, image, color. All
        // share one type, so a swap would still compile.
        return new ContentRegisterLoginFb(btn_login, btn_register, msg_main, url_image, background_color_image);
    }

    public MessageResponseFb getBackground_color_image() {
        return background_color_image;
    }

    public MessageResponseFb getBtn_login() {
        return btn_login;
    }

    public MessageResponseFb getBtn_register() {
        return btn_register;
    }

    public MessageResponseFb getMsg_main() {
        return msg_main;
    }

    public MessageResponseFb getUrl_image() {
        return url_image;
    }

    /**
     * Setters replace a single entry and are the only way to fill an instance that came from
     * contentDefault.
     */
    public void setBackground_color_image(MessageResponseFb background_color_image) {
        this.background_color_image = background_color_image;
    }

    public void setBtn_login(MessageResponseFb btn_login) {
        this.btn_login = btn_login;
    }

    public void setBtn_register(MessageResponseFb btn_register) {
        this.btn_register = btn_register;
    }

    public void setMsg_main(MessageResponseFb msg_main) {
        this.msg_main = msg_main;
    }

    public void setUrl_image(MessageResponseFb url_image) {
        this.url_image = url_image;
    }
}
