/*
 * Holds the on-board screen texts for four audiences: guest and new user, each with and without a
 * coupon. Every audience gets a button caption, an image URL, a title with a ||username|| token, a
 * message and two show flags. All values come from field initializers, so the implicit constructor
 * and contentDefault yield the same defaults. The show flags are not symmetric: guests start with
 * their title flag true and message flag null, while new users start with their message flag true
 * and title flag null. Getters and setters reach every field, but toString prints only eight of
 * them.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentOnBoardFb extends BaseConfigurationUI {

    /**
     * Both captions start with the same text but are separate objects, so changing one through its
     * setter leaves the other as it was.
     */
    private MessageResponseFb btn_guest_continue=new MessageResponseFb("btn_guest_continue","Empecemos");
    private MessageResponseFb btn_new_user_continue=new MessageResponseFb("btn_new_user_continue","Empecemos");

    /**
     * Coupon variants repeat the non-coupon default text exactly; each is still its own
     * MessageResponseFb built per instance.
     */
    private MessageResponseFb btn_guest_continue_coupon=new MessageResponseFb("btn_guest_continue_coupon","Empecemos");
    private MessageResponseFb btn_new_user_continue_coupon=new MessageResponseFb("btn_new_user_continue_coupon","Empecemos");

    /**
     * All four image entries start with the same address, stored as text rather than as a URL
     * type.
     */
    private MessageResponseFb img_url_guest=new MessageResponseFb("img_url_guest","http://desarrollo.example/images/proveedores/bienvenido.png");
    private MessageResponseFb img_url_new_user=new MessageResponseFb("img_url_new_user","http://desarrollo.example/images/proveedores/bienvenido.png");

    private MessageResponseFb img_url_guest_coupon=new MessageResponseFb("img_url_guest_coupon","http://desarrollo.example/images/proveedores/bienvenido.png");
    private MessageResponseFb img_url_new_user_coupon=new MessageResponseFb("img_url_new_user_coupon","http://desarrollo.example/images/proveedores/bienvenido.png");

    /**
     * The ||username|| token is kept verbatim in the title of all four variants; nothing in this
     * class replaces it.
     */
    private MessageResponseFb lbl_title_guest=new MessageResponseFb("lbl_title_guest","Hola, ||username||");
    private MessageResponseFb lbl_title_new_user=new MessageResponseFb("lbl_title_new_user","Hola, ||username||");

    private MessageResponseFb lbl_title_guest_coupon=new MessageResponseFb("lbl_title_guest_coupon","Hola, ||username||");
    private MessageResponseFb lbl_title_new_user_coupon=new MessageResponseFb("lbl_title_new_user_coupon","Hola, ||username||");

    /**
     * Built with the boolean overload, so this entry holds true instead of a text.
     */
    private MessageResponseFb show_lbl_title_guest=new MessageResponseFb("show_lbl_title_guest",true);
    /**
     * No initializer, so this stays null until setShow_msg_guest is called; code reading it must
     * handle null.
     */
    private MessageResponseFb show_msg_guest;

    /**
     * Same pattern as the plain guest pair: the title flag starts true and the message flag starts
     * null.
     */
    private MessageResponseFb show_lbl_title_guest_coupon=new MessageResponseFb("show_lbl_title_guest_coupon",true);
    private MessageResponseFb show_msg_guest_coupon;

    /**
     * The four message entries share one default text, one object per field.
     */
    private MessageResponseFb msg_guest=new MessageResponseFb("msg_guest","Bienvenido a la comunidad más grande de servicios AORA, esperamos que disfrute de la experiencia.");
    private MessageResponseFb msg_new_user=new MessageResponseFb("msg_new_user","Bienvenido a la comunidad más grande de servicios AORA, esperamos que disfrute de la experiencia.");

    private MessageResponseFb msg_guest_coupon=new MessageResponseFb("msg_guest_coupon","Bienvenido a la comunidad más grande de servicios AORA, esperamos que disfrute de la experiencia.");
    private MessageResponseFb msg_new_user_coupon=new MessageResponseFb("msg_new_user_coupon","Bienvenido a la comunidad más grande de servicios AORA, esperamos que disfrute de la experiencia.");


    /**
     * For new users the pattern is the reverse of the guests': the message flag starts true and
     * the title flag below starts null.
     */
    private MessageResponseFb show_msg_new_user=new MessageResponseFb("show_msg_new_user",true);
    /**
     * Null until setShow_lbl_title_new_user assigns it.
     */
    private MessageResponseFb show_lbl_title_new_user;

    /**
     * Coupon variant of the new-user pair, again with the message flag true and the title flag
     * null.
     */
    private MessageResponseFb show_msg_new_user_coupon=new MessageResponseFb("show_msg_new_user_coupon",true);
    private MessageResponseFb show_lbl_title_new_user_coupon;

    /**
     * Returns a new instance on each call, so the defaults it carries are never shared between
     * callers.
     */
    public static ContentOnBoardFb contentDefault() {
        return new ContentOnBoardFb();
    }

    /**
     * Getters hand back the stored reference itself rather than a copy.
     */
    public MessageResponseFb getBtn_guest_continue() {
        return btn_guest_continue;
    }

    public MessageResponseFb getBtn_guest_continue_coupon() {
        return btn_guest_continue_coupon;
    }

    public MessageResponseFb getBtn_new_user_continue() {
        return btn_new_user_continue;
    }

    public MessageResponseFb getBtn_new_user_continue_coupon() {
        return btn_new_user_continue_coupon;
    }

    public MessageResponseFb getImg_url_guest() {
        return img_url_guest;
    }

    public MessageResponseFb getImg_url_guest_coupon() {
        return img_url_guest_coupon;
    }

    public MessageResponseFb getImg_url_new_user() {
        return img_url_new_user;
    }

    public MessageResponseFb getImg_url_new_user_coupon() {
        return img_url_new_user_coupon;
    }

    public MessageResponseFb getLbl_title_guest() {
        return lbl_title_guest;
    }

    public MessageResponseFb getLbl_title_guest_coupon() {
        return lbl_title_guest_coupon;
    }

    public MessageResponseFb getLbl_title_new_user() {
        return lbl_title_new_user;
    }

    public MessageResponseFb getLbl_title_new_user_coupon() {
        return lbl_title_new_user_coupon;
    }

    public MessageResponseFb getMsg_guest() {
        return msg_guest;
    }

    public MessageResponseFb getMsg_guest_coupon() {
        return msg_guest_coupon;
    }

    public MessageResponseFb getMsg_new_user() {
        return msg_new_user;
    }

    public MessageResponseFb getMsg_new_user_coupon() {
        return msg_new_user_coupon;
    }

    public MessageResponseFb getShow_lbl_title_guest() {
        return show_lbl_title_guest;
    }

    public MessageResponseFb getShow_lbl_title_guest_coupon() {
        return show_lbl_title_guest_coupon;
    }

    /**
     * For both new-user title flags this returns null unless a setter has run first.
     */
    public MessageResponseFb getShow_lbl_title_new_user() {
        return show_lbl_title_new_user;
    }

    public MessageResponseFb getShow_lbl_title_new_user_coupon() {
        return show_lbl_title_new_user_coupon;
    }

    /**
     * Both guest message flags return null unless set beforehand.
     */
    public MessageResponseFb getShow_msg_guest() {
        return show_msg_guest;
    }

    public MessageResponseFb getShow_msg_guest_coupon() {
        return show_msg_guest_coupon;
    }

    public MessageResponseFb getShow_msg_new_user() {
        return show_msg_new_user;
    }

    public MessageResponseFb getShow_msg_new_user_coupon() {
        return show_msg_new_user_coupon;
    }

    /**
     * Setters assign without checks, so passing null clears an entry, including one that started
     * with a default.
     */
    public void setBtn_guest_continue(MessageResponseFb btn_guest_continue) {
        this.btn_guest_continue = btn_guest_continue;
    }

    public void setBtn_guest_continue_coupon(MessageResponseFb btn_guest_continue_coupon) {
        this.btn_guest_continue_coupon = btn_guest_continue_coupon;
    }

    public void setBtn_new_user_continue(MessageResponseFb btn_new_user_continue) {
        this.btn_new_user_continue = btn_new_user_continue;
    }

    public void setBtn_new_user_continue_coupon(MessageResponseFb btn_new_user_continue_coupon) {
        this.btn_new_user_continue_coupon = btn_new_user_continue_coupon;
    }

    public void setImg_url_guest(MessageResponseFb img_url_guest) {
        this.img_url_guest = img_url_guest;
    }

    public void setImg_url_guest_coupon(MessageResponseFb img_url_guest_coupon) {
        this.img_url_guest_coupon = img_url_guest_coupon;
    }

    public void setImg_url_new_user(MessageResponseFb img_url_new_user) {
        this.img_url_new_user = img_url_new_user;
    }

    public void setImg_url_new_user_coupon(MessageResponseFb img_url_new_user_coupon) {
        this.img_url_new_user_coupon = img_url_new_user_coupon;
    }

    public void setLbl_title_guest(MessageResponseFb lbl_title_guest) {
        this.lbl_title_guest = lbl_title_guest;
    }

    public void setLbl_title_guest_coupon(MessageResponseFb lbl_title_guest_coupon) {
        this.lbl_title_guest_coupon = lbl_title_guest_coupon;
    }

    public void setLbl_title_new_user(MessageResponseFb lbl_title_new_user) {
        this.lbl_title_new_user = lbl_title_new_user;
    }

    public void setLbl_title_new_user_coupon(MessageResponseFb lbl_title_new_user_coupon) {
        this.lbl_title_new_user_coupon = lbl_title_new_user_coupon;
    }

    public void setMsg_guest(MessageResponseFb msg_guest) {
        this.msg_guest = msg_guest;
    }

    public void setMsg_guest_coupon(MessageResponseFb msg_guest_coupon) {
        this.msg_guest_coupon = msg_guest_coupon;
    }

    public void setMsg_new_user(MessageResponseFb msg_new_user) {
        this.msg_new_user = msg_new_user;
    }

    public void setMsg_new_user_coupon(MessageResponseFb msg_new_user_coupon) {
        this.msg_new_user_coupon = msg_new_user_coupon;
    }

    /**
     * A show-flag setter is the only way the four flags that start null receive a value.
     */
    public void setShow_lbl_title_guest(MessageResponseFb show_lbl_title_guest) {
        this.show_lbl_title_guest = show_lbl_title_guest;
    }

    public void setShow_lbl_title_guest_coupon(MessageResponseFb show_lbl_title_guest_coupon) {
        this.show_lbl_title_guest_coupon = show_lbl_title_guest_coupon;
    }

    public void setShow_lbl_title_new_user(MessageResponseFb show_lbl_title_new_user) {
        this.show_lbl_title_new_user = show_lbl_title_new_user;
    }

    public void setShow_lbl_title_new_user_coupon(MessageResponseFb show_lbl_title_new_user_coupon) {
        this.show_lbl_title_new_user_coupon = show_lbl_title_new_user_coupon;
    }

    public void setShow_msg_guest(MessageResponseFb show_msg_guest) {
        this.show_msg_guest = show_msg_guest;
    }

    public void setShow_msg_guest_coupon(MessageResponseFb show_msg_guest_coupon) {
        this.show_msg_guest_coupon = show_msg_guest_coupon;
    }

    public void setShow_msg_new_user(MessageResponseFb show_msg_new_user) {
        this.show_msg_new_user = show_msg_new_user;
    }

    public void setShow_msg_new_user_coupon(MessageResponseFb show_msg_new_user_coupon) {
        this.show_msg_new_user_coupon = show_msg_new_user_coupon;
    }

    /**
     * Only the eight base fields for guest and new user appear here; the coupon variants and all
     * eight show flags are left out of the output.
     */
    @Override
    public String toString() {
        return "ContentOnBoardFb{" +
                "btn_guest_continue=" + btn_guest_continue +
                ", btn_new_user_continue=" + btn_new_user_continue +
                ", img_url_guest=" + img_url_guest +
                ", img_url_new_user=" + img_url_new_user +
                ", lbl_title_guest=" + lbl_title_guest +
                ", lbl_title_new_user=" + lbl_title_new_user +
                ", msg_guest=" + msg_guest +
                ", msg_new_user=" + msg_new_user +
                '}';
    }
}
