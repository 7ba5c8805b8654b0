/*
 * Holds up to three entries for a client services screen: a supervisor-contact text, a share-app
 * label and a share-app text. Four constructors fill different subsets. listDefaultServicesClient
 * uses the two-argument one, so label_share_app stays null in that default, and contentDefault
 * leaves all three null.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentServicesClientFb extends BaseFragmentConfigurationUI {

    private MessageResponseFb msg_contact_supervisor;
    private MessageResponseFb label_share_app;
    private MessageResponseFb share_app;

    /**
     * Leaves label_share_app and share_app null.
     */
    public ContentServicesClientFb(MessageResponseFb msg_contact_supervisor) {
        this.msg_contact_supervisor = msg_contact_supervisor;
    }

    public ContentServicesClientFb(MessageResponseFb msg_contact_supervisor, MessageResponseFb share_app) {
        this.msg_contact_supervisor = msg_contact_supervisor;
        this.share_app = share_app;
    }

    public ContentServicesClientFb(MessageResponseFb msg_contact_supervisor, MessageResponseFb label_share_app, MessageResponseFb share_app) {
        this.msg_contact_supervisor = msg_contact_supervisor;
        this.label_share_app = label_share_app;
        this.share_app = share_app;
    }

    /**
     * Assigns nothing; every getter returns null until a setter runs.
     */
    public ContentServicesClientFb() {

    }

    public static ContentServicesClientFb contentDefault() {
        return new ContentServicesClientFb();
    }

    public static ContentServicesClientFb listDefaultServicesClient() {
        // Both entries use the key "value"; the embedded "\n" splits this text into two lines, a
        // call action and the opening hours.
        MessageResponseFb msg_contact_supervisor = new MessageResponseFb("value", "Llamar al supervisor\nAtención de Lunes a Domingo de 9:00 a 23:00");
        MessageResponseFb share_app = new MessageResponseFb("value", "Instala HomeFix para conocer los cientos de servicios disponibles.\n\n https://homefix-app.example/app");
        // label_share_app is not passed, so callers of this default must handle a null from
        // getLabel_share_app.
        return new ContentServicesClientFb(msg_contact_supervisor, share_app);
    }

    public MessageResponseFb getLabel_share_app() {
        return label_share_app;
    }

    public MessageResponseFb getMsg_contact_supervisor() {
        return msg_contact_supervisor;
    }

    public MessageResponseFb getShare_app() {
        return share_app;
    }

    public void setLabel_share_app(MessageResponseFb label_share_app) {
        this.label_share_app = label_share_app;
    }

    public void setMsg_contact_supervisor(MessageResponseFb msg_contact_supervisor) {
        this.msg_contact_supervisor = msg_contact_supervisor;
    }

    public void setShare_app(MessageResponseFb share_app) {
        this.share_app = share_app;
    }

    /**
     * Concatenation prints "null" for any unset entry rather than throwing.
     */
    @Override
    public String toString() {
        return "ContentServicesClientFb{" +
                "msg_contact_supervisor=" + msg_contact_supervisor +
                ", label_share_app=" + label_share_app +
                ", share_app=" + share_app +
                '}';
    }
}
