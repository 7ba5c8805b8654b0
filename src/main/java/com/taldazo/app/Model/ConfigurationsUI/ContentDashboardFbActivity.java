/*
 * Holds thirteen MessageResponseFb entries that the no-argument constructor fills with defaults:
 * content entries, most paired with a show_ flag, plus a separate flag and address for an image
 * redirect. Extending BaseConfigurationUI ties it to ConfigurationUIFB, whose fallback calls that
 * constructor, so a missing snapshot, failed conversion or cancelled listener still yields these
 * defaults rather than nulls. Getters and setters expose each entry directly.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentDashboardFbActivity extends BaseConfigurationUI {

    /**
     * title_content_info is the only content entry without a matching show_ flag.
     */
    private MessageResponseFb title_content_info;
    private MessageResponseFb show_msg_content_info;
    /**
     * msg_content_info and list_msg_content_info each have their own show_ flag field.
     */
    private MessageResponseFb msg_content_info;
    private MessageResponseFb show_list_msg_content_info;
    private MessageResponseFb list_msg_content_info;
    private MessageResponseFb show_img_footer_info;
    private MessageResponseFb img_footer_info;
    private MessageResponseFb show_background_content_info;
    private MessageResponseFb background_content_info;
    private MessageResponseFb show_img_content_info;
    private MessageResponseFb img_content_info;


    //action redirect
    private MessageResponseFb action_image_redirect;
    private MessageResponseFb url_image_redirect;

    /**
     * Every field gets a non-null value here, keyed by its field name, so unlike
     * ContentCreateUbicationFb the reflective fallback is fully populated.
     */
    public ContentDashboardFbActivity() {
        //Valores por defecto
        title_content_info = new MessageResponseFb("title_content_info", "Queremos Ofrecer el Mejor Servicio");
        // Flags use a boolean second argument and content entries a String one, so
        // MessageResponseFb must offer both constructor forms.
        show_msg_content_info = new MessageResponseFb("show_msg_content_info", true);
        msg_content_info = new MessageResponseFb("msg_content_info", "Mensaje de contenido");
        show_list_msg_content_info = new MessageResponseFb("show_list_msg_content_info", true);
        list_msg_content_info = new MessageResponseFb("list_msg_content_info", "Mensaje de contenido Array");
        show_img_footer_info = new MessageResponseFb("show_img_footer_info", true);
        img_footer_info = new MessageResponseFb("img_footer_info", "https://confirmado.net/wp-content/uploads/2020/03/covid-19_quedate_casa.png");
        show_background_content_info = new MessageResponseFb("show_background_content_info", true);
        background_content_info = new MessageResponseFb("background_content_info", "https://previews.123rf.com/images/stockuser/stockuser1608/stockuser160800024/62927153-lowpoly-background-texture-orange-and-yellow-gradient.jpg");
        show_img_content_info = new MessageResponseFb("show_img_content_info", true);
        img_content_info = new MessageResponseFb("img_content_info", "https://www.infobae.com/new-resizer/dnls5HIqtX79pgo821D1flMIly4=/750x0/filters:quality(100)/arc-anglerfish-arc2-prod-infobae.s3.amazonaws.com/public/HZBWSJ2BZZGXJAHSTCKRGEANLY.jpg");

        // action_image_redirect starts false, while every show_ flag above starts true.
        action_image_redirect = new MessageResponseFb("action_image_redirect", false);
        url_image_redirect = new MessageResponseFb("url_image_redirect", "");
    }

    /**
     * Returns a fresh instance per call, so mutating one default does not affect another.
     */
    public static ContentDashboardFbActivity contentDefault(){
        ContentDashboardFbActivity contentDashboardFbActivity = new ContentDashboardFbActivity();
        return contentDashboardFbActivity;
    }

    //getters

    public MessageResponseFb getAction_image_redirect() {
        return action_image_redirect;
    }

    /**
     * Getters appear in alphabetical order rather than field order and return the stored reference
     * unchanged.
     */
    public MessageResponseFb getBackground_content_info() {
        return background_content_info;
    }

    public MessageResponseFb getImg_content_info() {
        return img_content_info;
    }

    public MessageResponseFb getImg_footer_info() {
        return img_footer_info;
    }

    public MessageResponseFb getList_msg_content_info() {
        return list_msg_content_info;
    }

    public MessageResponseFb getMsg_content_info() {
        return msg_content_info;
    }

    public MessageResponseFb getShow_background_content_info() {
        return show_background_content_info;
    }

    public MessageResponseFb getShow_img_content_info() {
        return show_img_content_info;
    }

    public MessageResponseFb getShow_img_footer_info() {
        return show_img_footer_info;
    }

    public MessageResponseFb getShow_list_msg_content_info() {
        return show_list_msg_content_info;
    }

    public MessageResponseFb getShow_msg_content_info() {
        return show_msg_content_info;
    }

    public MessageResponseFb getTitle_content_info() {
        return title_content_info;
    }

    public MessageResponseFb getUrl_image_redirect() {
        return url_image_redirect;
    }

    //setters

    public void setAction_image_redirect(MessageResponseFb action_image_redirect) {
        this.action_image_redirect = action_image_redirect;
    }

    /**
     * Setters accept null, after which the matching getter returns null despite the constructor
     * defaults.
     */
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

    //toString

    @Override
    public String toString() {
        // Each entry is rendered through string concatenation, so a field set to null prints as
        // "null".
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
