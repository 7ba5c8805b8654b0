/*
 * Holds four MessageResponseFb entries that the no-argument constructor fills with defaults, each
 * keyed by its own field name: two boolean flags, an image address and a message. As a
 * BaseFragmentConfigurationUI subclass it fits ConfigurationUIFBFragment, whose fallback calls
 * this same constructor, so a missing snapshot or failed conversion still yields these defaults.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentDashboardFb extends BaseFragmentConfigurationUI{

    private MessageResponseFb show_bar;
    private MessageResponseFb img_bar_info;
    private MessageResponseFb msg_bar_info;
    private MessageResponseFb show_msg_bar_info;

    public ContentDashboardFb() {
        //Valores por defecto
        show_bar = new MessageResponseFb("show_bar", true);
        // The first argument repeats the field name, unlike ContentCreateUbicationFb where every
        // key is "value".
        img_bar_info = new MessageResponseFb("img_bar_info", "http://webtest.example/images/core/abcba4d9-313d-43d8-8d89-bc9526e88e08.jpg");
        show_msg_bar_info = new MessageResponseFb("show_msg_bar_info", true);
        msg_bar_info = new MessageResponseFb("msg_bar_info", "Nuestros Profesionales siguen protocolos de Bioseguridad para brindarte un mejor servicio");
    }

    /**
     * Same as calling the constructor; each call returns a fresh instance, so changes made through
     * setters stay local to it.
     */
    public static ContentDashboardFb contentDefault(){
        ContentDashboardFb contentDashboardFb = new ContentDashboardFb();
        return contentDashboardFb;
    }

    //getters
    public MessageResponseFb getImg_bar_info() {
        return img_bar_info;
    }

    public MessageResponseFb getMsg_bar_info() {
        return msg_bar_info;
    }

    public MessageResponseFb getShow_bar() {
        return show_bar;
    }

    public MessageResponseFb getShow_msg_bar_info() {
        return show_msg_bar_info;
    }

    //setters

    public void setImg_bar_info(MessageResponseFb img_bar_info) {
        this.img_bar_info = img_bar_info;
    }

    public void setMsg_bar_info(MessageResponseFb msg_bar_info) {
        this.msg_bar_info = msg_bar_info;
    }

    public void setShow_bar(MessageResponseFb show_bar) {
        this.show_bar = show_bar;
    }

    public void setShow_msg_bar_info(MessageResponseFb show_msg_bar_info) {
        this.show_msg_bar_info = show_msg_bar_info;
    }

    //toString


    @Override
    public String toString() {
        return "ContentDashboardFb{" +
                "show_bar=" + show_bar +
                ", img_bar_info=" + img_bar_info +
                ", msg_bar_info=" + msg_bar_info +
                ", show_msg_bar_info=" + show_msg_bar_info +
                '}';
    }
}
