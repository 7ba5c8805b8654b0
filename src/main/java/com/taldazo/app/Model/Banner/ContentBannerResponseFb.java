/*
 * Holds the configurable content block of a banner: a title, a message, a list message, a footer
 * image, a background image, a main image and an image-redirect pair, each wrapped in a
 * MessageResponseFb. Every field is initialized inline with its own key and a default text or
 * flag. As a result, an instance made through the no-arg constructor or contentDefault is fully
 * populated before any data is read. Getters carry Firebase @PropertyName keys equal to the field
 * names, so stored values replace the defaults through the setters, while keys absent from the
 * data leave their defaults in place.
 */
package com.taldazo.app.Model.Banner;

import com.taldazo.app.Model.ConfigurationsUI.MessageResponseFb;

import com.google.firebase.database.PropertyName;

public class ContentBannerResponseFb {
    /**
     * The first constructor argument repeats the field's own key, and the second is the default
     * text shown until stored data replaces it.
     */
    private MessageResponseFb title_content_info = new MessageResponseFb("title_content_info", "Queremos Ofrecer el Mejor Servicio");

    /**
     * Every show_ field starts with a true flag, while the field that follows it holds the
     * matching default text or image address.
     */
    private MessageResponseFb show_msg_content_info = new MessageResponseFb("show_msg_content_info", true);

    private MessageResponseFb msg_content_info = new MessageResponseFb("msg_content_info", "Mensaje de contenido");

    private MessageResponseFb show_list_msg_content_info = new MessageResponseFb("show_list_msg_content_info", true);

    /**
     * This default is a single text value, even though the key pairs with a list message.
     */
    private MessageResponseFb list_msg_content_info = new MessageResponseFb("list_msg_content_info", "Mensaje de contenido Array");

    private MessageResponseFb show_img_footer_info = new MessageResponseFb("show_img_footer_info", true);

    /**
     * Image fields default to absolute web addresses, so an instance that never receives stored
     * content still carries an image address in each slot.
     */
    private MessageResponseFb img_footer_info = new MessageResponseFb("img_footer_info", "https://confirmado.net/wp-content/uploads/2020/03/covid-19_quedate_casa.png");

    private MessageResponseFb show_background_content_info = new MessageResponseFb("show_background_content_info", true);

    private MessageResponseFb background_content_info = new MessageResponseFb("background_content_info", "https://previews.123rf.com/images/sampleuser/sampleuser1608/sampleuser160800024/62927153-lowpoly-background-texture-orange-and-yellow-gradient.jpg");

    private MessageResponseFb show_img_content_info = new MessageResponseFb("show_img_content_info", true);

    private MessageResponseFb img_content_info = new MessageResponseFb("img_content_info", "https://www.infobae.com/new-resizer/dnls5HIqtX79pgo821D1flMIly4=/750x0/filters:quality(100)/arc-anglerfish-arc2-prod-infobae.s3.amazonaws.com/public/HZBWSJ2BZZGXJAHSTCKRGEANLY.jpg");


    //para ir a una url
    private MessageResponseFb action_image_redirect=new MessageResponseFb("action_image_redirect",false);
    /**
     * Defaults to a false flag paired with an empty address, so a working redirect needs both
     * values supplied by stored data.
     */
    private MessageResponseFb url_image_redirect=new MessageResponseFb("url_image_redirect", "");


    /**
     * Returns a fresh instance on each call, so callers can change its fields without affecting
     * other defaults. All values come from the field initializers, not from code here.
     */
    public static ContentBannerResponseFb contentDefault(){
        ContentBannerResponseFb defaultResponseFb=new ContentBannerResponseFb();

        return defaultResponseFb;
    }

    /**
     * Firebase mapping needs this public no-arg constructor to create instances. The field
     * initializers run before its empty body, so mapped objects start from the defaults.
     */
    public ContentBannerResponseFb() {}


    /**
     * The annotation value fixes the stored key. Renaming the Java getter or field keeps the key
     * as long as the annotation is unchanged, but editing the annotation stops data stored under
     * the old key from loading.
     */
    @PropertyName("action_image_redirect")
    public MessageResponseFb getAction_image_redirect() {
        return action_image_redirect;
    }

    @PropertyName("background_content_info")
    public MessageResponseFb getBackground_content_info() {
        return background_content_info;
    }

    @PropertyName("img_content_info")
    public MessageResponseFb getImg_content_info() {
        return img_content_info;
    }

    @PropertyName("img_footer_info")
    public MessageResponseFb getImg_footer_info() {
        return img_footer_info;
    }

    @PropertyName("list_msg_content_info")
    public MessageResponseFb getList_msg_content_info() {
        return list_msg_content_info;
    }

    @PropertyName("msg_content_info")
    public MessageResponseFb getMsg_content_info() {
        return msg_content_info;
    }


    @PropertyName("show_background_content_info")
    public MessageResponseFb getShow_background_content_info() {
        return show_background_content_info;
    }


    @PropertyName("show_img_content_info")
    public MessageResponseFb getShow_img_content_info() {
        return show_img_content_info;
    }

    @PropertyName("show_img_footer_info")
    public MessageResponseFb getShow_img_footer_info() {
        return show_img_footer_info;
    }


    @PropertyName("show_list_msg_content_info")
    public MessageResponseFb getShow_list_msg_content_info() {
        return show_list_msg_content_info;
    }

    @PropertyName("show_msg_content_info")
    public MessageResponseFb getShow_msg_content_info() {
        return show_msg_content_info;
    }

    @PropertyName("title_content_info")
    public MessageResponseFb getTitle_content_info() {
        return title_content_info;
    }

    @PropertyName("url_image_redirect")
    public MessageResponseFb getUrl_image_redirect() {
        return url_image_redirect;
    }

    /**
     * Setters store whatever they receive, including null, which replaces the inline default. The
     * matching getter then returns null instead of a MessageResponseFb.
     */
    public void setAction_image_redirect(MessageResponseFb action_image_redirect) {
        this.action_image_redirect = action_image_redirect;
    }

    public void setBackground_content_info(MessageResponseFb background_content_info) {
        this.background_content_info = background_content_info;
    }

    public void setImg_content_info(MessageResponseFb img_content_info) {
        this.img_content_info = img_content_info;
    }

    public void setImg_footer_info(MessageResponseFb img_footer_info) {
        this.img_footer_info = img_footer_info;
    }

    public void setList_msg_content_info(MessageResponseFb list_msg_content_info) {
        this.list_msg_content_info = list_msg_content_info;
    }

    public void setMsg_content_info(MessageResponseFb msg_content_info) {
        this.msg_content_info = msg_content_info;
    }

    public void setShow_background_content_info(MessageResponseFb show_background_content_info) {
        this.show_background_content_info = show_background_content_info;
    }

    public void setShow_img_content_info(MessageResponseFb show_img_content_info) {
        this.show_img_content_info = show_img_content_info;
    }

    public void setShow_img_footer_info(MessageResponseFb show_img_footer_info) {
        this.show_img_footer_info = show_img_footer_info;
    }

    public void setShow_list_msg_content_info(MessageResponseFb show_list_msg_content_info) {
        this.show_list_msg_content_info = show_list_msg_content_info;
    }

    public void setShow_msg_content_info(MessageResponseFb show_msg_content_info) {
        this.show_msg_content_info = show_msg_content_info;
    }

    public void setTitle_content_info(MessageResponseFb title_content_info) {
        this.title_content_info = title_content_info;
    }

    public void setUrl_image_redirect(MessageResponseFb url_image_redirect) {
        this.url_image_redirect = url_image_redirect;
    }

    /**
     * Builds a debug string from the wrapped values, relying on MessageResponseFb.toString for the
     * text of each field.
     */
    @Override
    public String toString() {
        return "ContentDashboardFbActivity{" +
                "title_content_info=" + title_content_info +
                ", show_msg_content_info=" + show_msg_content_info +
                ", msg_content_info=" + msg_content_info +
                ", show_list_msg_content_info=" + show_list_msg_content_info +
                ", list_msg_content_info=" + list_msg_content_info +
                ", show_img_footer_info=" + show_img_footer_info +
                ", img_footer_info=" + img_footer_info +
                ", show_background_content_info=" + show_background_content_info +
                ", background_content_info=" + background_content_info +
                ", show_img_content_info=" + show_img_content_info +
                ", img_content_info=" + img_content_info +
                '}';
    }
}
