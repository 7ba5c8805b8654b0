/*
 * Holds five labelled texts for an initial screen: three button captions, an image URL and a
 * welcome message. Each is set by a field initializer, so any instance, including the one
 * contentDefault returns, starts fully populated; setters replace entries and toString prints all
 * five.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentInitScreenFb extends BaseConfigurationUI {

    /**
     * Each entry uses the four-argument MessageResponseFb form with the same "label" and "string"
     * second and third values; only the key and the final text vary.
     */
    private MessageResponseFb btn_guest =new MessageResponseFb("btn_guest", "label", "string", "Invitado");
    private MessageResponseFb btn_login =new MessageResponseFb("btn_login", "label", "string", "Ya tengo una cuenta");
    private MessageResponseFb btn_register =new MessageResponseFb("btn_register", "label", "string", "Únete AORA");
    /**
     * The image location is stored as plain text like the other entries.
     */
    private MessageResponseFb img_url_main =new MessageResponseFb("img_url_main", "label", "string", "http://desarrollo.example/images/proveedores/bienvenido.png");
    private MessageResponseFb msg_main =new MessageResponseFb("msg_main", "label", "string", "Bienvenido a la comunidad más grande de servicios AORA, esperamos que disfrute de la experiencia.");


    /**
     * The body is empty because the field initializers have already run by the time it executes.
     */
    public ContentInitScreenFb() {

    }

    /**
     * Returns a new instance on each call, so callers never share one set of entries.
     */
    public static ContentInitScreenFb contentDefault() {
        return new  ContentInitScreenFb();
    }

    public MessageResponseFb getBtn_guest() {
        return btn_guest;
    }

    public MessageResponseFb getBtn_login() {
        return btn_login;
    }

    public MessageResponseFb getBtn_register() {
        return btn_register;
    }

    public MessageResponseFb getImg_url_main() {
        return img_url_main;
    }

    public MessageResponseFb getMsg_main() {
        return msg_main;
    }



    public void setBtn_guest(MessageResponseFb btn_guest) {
        this.btn_guest = btn_guest;
    }

    public void setBtn_login(MessageResponseFb btn_login) {
        this.btn_login = btn_login;
    }

    public void setBtn_register(MessageResponseFb btn_register) {
        this.btn_register = btn_register;
    }

    public void setImg_url_main(MessageResponseFb img_url_main) {
        this.img_url_main = img_url_main;
    }

    public void setMsg_main(MessageResponseFb msg_main) {
        this.msg_main = msg_main;
    }

    @Override
    public String toString() {
        return "ContentInitScreenFb{" +
                "btn_guest=" + btn_guest +
                ", btn_login=" + btn_login +
                ", btn_register=" + btn_register +
                ", img_url_main=" + img_url_main +
                ", msg_main=" + msg_main +
                '}';
    }
}
