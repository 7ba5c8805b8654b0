/*
 * Describes one banner as read through Firebase mapping: background image and color, an optional
 * button, text with color and alignment, left and right icons, a link string, visibility, key and
 * name, a height, a date string, and a nested ContentBannerResponseFb with an addContent flag.
 * getContentBanner converts each child of a c_2 node into an instance by calling its e method, and
 * the public no-arg constructor plus setters let that mapping fill the fields matched by the
 * @PropertyName keys on the getters. The full constructor sets every field in one call for code
 * that builds banners directly.
 */
package com.taldazo.app.Model.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.b_2;
import kd.c_2;
import com.google.firebase.database.PropertyName;

public class UserBannerResponseFb implements Serializable {
    /**
     * Parameters follow the field order declared below, with the content group last. Swapping two
     * adjacent String parameters still compiles, so call sites need checking whenever this order
     * changes. nheight is an Integer and may be passed as null.
     */
    public UserBannerResponseFb(boolean show_background_img, String background_img, String background_img_large, String background_color, boolean show_button,
                                String text_button, String button_background_color, String button_color_text, String button_position,
                                boolean show_text, String text, String color_text, String aligment_text, String icon_left,
                                String icon_rigth, String icon_position, String dynamic_link,
                                 boolean visible, String key, String name,
                                ContentBannerResponseFb content, boolean addContent,
                                String validateDefault, String date_vigency, Integer nheight) {
        this.show_background_img = show_background_img;
        this.background_img = background_img;
        this.background_img_large = background_img_large;
        this.background_color = background_color;
        this.show_button = show_button;
        this.text_button = text_button;
        this.button_background_color = button_background_color;
        this.button_color_text = button_color_text;
        this.button_position = button_position;
        this.show_text = show_text;
        this.text = text;
        this.color_text = color_text;
        this.aligment_text = aligment_text;
        this.icon_left = icon_left;
        this.icon_rigth = icon_rigth;
        this.icon_position = icon_position;
        this.dynamic_link = dynamic_link;
        this.visible = visible;
        this.key = key;
        this.name = name;
        this.content=content;
        this.addContent=addContent;
        this.validateDefault=validateDefault;
        this.date_vigency=date_vigency;
        this.nheight=nheight;
    }

    /**
     * Converts each child with e(UserBannerResponseFb.class) and casts the result. Any exception
     * from iteration, conversion or the cast discards the entries gathered so far and yields a new
     * empty list. For example, with three children where the third fails, the result is empty
     * rather than two banners. The returned list is never null.
     */
    public static List<UserBannerResponseFb> getContentBanner(c_2 dataSnapshot){
        List<UserBannerResponseFb> listUserBanner;
        try {
            listUserBanner=new ArrayList<>();
            // iterate over the child snapshots of the given node
            for (c_2 snapchat:(Iterable<c_2>) new b_2(dataSnapshot, dataSnapshot.a.iterator())) {
                UserBannerResponseFb userBannerResponseFb=(UserBannerResponseFb) snapchat.e(UserBannerResponseFb.class);
                listUserBanner.add(userBannerResponseFb);
            }
        }catch (Exception e){
            // Replaces the partly filled list instead of returning it, so callers receive either
            // every converted child or none.
            listUserBanner=new ArrayList<>();
        }

        return listUserBanner;
    }

    /**
     * Constructor used by Firebase mapping. Booleans start false, while Strings, content and
     * nheight start null, since nheight is an Integer rather than an int.
     */
    public UserBannerResponseFb(){}

    /**
     * Fields are private and reach the mapper only through the annotated getters and the setters
     * below.
     */
    private boolean show_background_img;
    private String background_img;
    private String background_img_large;
    private String background_color;

    private boolean show_button;
    private String text_button;
    private String button_background_color;
    private String button_color_text;
    private String button_position;


    private boolean show_text;
    private String text;
    private String color_text;
    private String aligment_text;


    private String icon_left;
    private String icon_rigth;
    private String icon_position;


    private String dynamic_link;

    /**
     * A stored banner without this key keeps false from the no-arg constructor.
     */
    private boolean visible;

    private String key;

    private String name;


    /**
     * Unlike a freshly built ContentBannerResponseFb, this stays null when the stored banner has
     * no content key, so reading its fields needs a null check.
     */
    private ContentBannerResponseFb content;

    private boolean addContent;
    private String validateDefault;

    /**
     * Kept as a raw String; nothing in this class parses or checks its format.
     */
    private String date_vigency;
    /**
     * An Integer rather than an int, so a missing height stays null, and unboxing it into an int
     * would throw NullPointerException.
     */
    private Integer nheight;


    /**
     * The annotation value fixes the stored key, spelling included. Changing only the Java name
     * leaves the key unchanged, while changing the annotation stops existing data under the old
     * key from loading.
     */
    @PropertyName("aligment_text")
    public String getAligment_text() {
        return aligment_text;
    }

    @PropertyName("background_color")
    public String getBackground_color() {
        return background_color;
    }

    @PropertyName("background_img")
    public String getBackground_img() {
        return background_img;
    }

    @PropertyName("background_img_large")
    public String getBackground_img_large() {
        return background_img_large;
    }

    @PropertyName("button_background_color")
    public String getButton_background_color() {
        return button_background_color;
    }

    @PropertyName("button_color_text")
    public String getButton_color_text() {
        return button_color_text;
    }

    @PropertyName("button_position")
    public String getButton_position() {
        return button_position;
    }

    @PropertyName("color_text")
    public String getColor_text() {
        return color_text;
    }

    /**
     * Returns the nested object itself, so changes made through it affect this banner.
     */
    @PropertyName("content")
    public ContentBannerResponseFb getContent() {
        return content;
    }

    @PropertyName("date_vigency")
    public String getDate_vigency() {
        return date_vigency;
    }

    @PropertyName("dynamic_link")
    public String getDynamic_link() {
        return dynamic_link;
    }

    @PropertyName("icon_left")
    public String getIcon_left() {
        return icon_left;
    }

    @PropertyName("icon_position")
    public String getIcon_position() {
        return icon_position;
    }

    @PropertyName("icon_rigth")
    public String getIcon_rigth() {
        return icon_rigth;
    }

    @PropertyName("key")
    public String getKey() {
        return key;
    }

    @PropertyName("name")
    public String getName() {
        return name;
    }

    /**
     * May return null when no height was stored or set.
     */
    @PropertyName("nheight")
    public Integer getNheight() {
        return nheight;
    }

    @PropertyName("text")
    public String getText() {
        return text;
    }

    @PropertyName("text_button")
    public String getText_button() {
        return text_button;
    }

    public String getValidateDefault() {
        return validateDefault;
    }

    /**
     * Boolean properties use is-getters, and the annotation pins each key to the field name.
     */
    @PropertyName("addContent")
    public boolean isAddContent() {
        return addContent;
    }

    @PropertyName("show_background_img")
    public boolean isShow_background_img() {
        return show_background_img;
    }

    @PropertyName("show_button")
    public boolean isShow_button() {
        return show_button;
    }

    @PropertyName("show_text")
    public boolean isShow_text() {
        return show_text;
    }

    @PropertyName("visible")
    public boolean isVisible() {
        return visible;
    }

    /**
     * Setters store the value as given, with no checks. Firebase mapping calls them for the keys
     * present in the data.
     */
    public void setAddContent(boolean addContent) {
        this.addContent = addContent;
    }

    public void setAligment_text(String aligment_text) {
        this.aligment_text = aligment_text;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public void setBackground_img_large(String background_img_large) {
        this.background_img_large = background_img_large;
    }

    public void setButton_background_color(String button_background_color) {
        this.button_background_color = button_background_color;
    }

    public void setButton_color_text(String button_color_text) {
        this.button_color_text = button_color_text;
    }

    public void setButton_position(String button_position) {
        this.button_position = button_position;
    }

    public void setColor_text(String color_text) {
        this.color_text = color_text;
    }

    /**
     * Stores the caller's object by reference without copying it, so later changes to that object
     * show through this banner.
     */
    public void setContent(ContentBannerResponseFb content) {
        this.content = content;
    }

    public void setDate_vigency(String date_vigency) {
        this.date_vigency = date_vigency;
    }

    public void setDynamic_link(String dynamic_link) {
        this.dynamic_link = dynamic_link;
    }

    public void setIcon_left(String icon_left) {
        this.icon_left = icon_left;
    }

    public void setIcon_position(String icon_position) {
        this.icon_position = icon_position;
    }

    public void setIcon_rigth(String icon_rigth) {
        this.icon_rigth = icon_rigth;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts null, which getNheight returns unchanged.
     */
    public void setNheight(Integer nheight) {
        this.nheight = nheight;
    }


    public void setShow_background_img(boolean show_background_img) {
        this.show_background_img = show_background_img;
    }

    public void setShow_button(boolean show_button) {
        this.show_button = show_button;
    }

    public void setShow_text(boolean show_text) {
        this.show_text = show_text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText_button(String text_button) {
        this.text_button = text_button;
    }

    public void setValidateDefault(String validateDefault) {
        this.validateDefault = validateDefault;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }



    /**
     * Builds a single debug string. The content field is rendered through
     * ContentBannerResponseFb.toString, and null Strings appear as null inside the quotes.
     */
    @Override
    public String toString() {
        return "UserBannerResponseFb{" +
                "show_background_img=" + show_background_img +
                ", background_img='" + background_img + '\'' +
                ", show_button=" + show_button +
                ", text_button='" + text_button + '\'' +
                ", button_background_color='" + button_background_color + '\'' +
                ", button_color_text='" + button_color_text + '\'' +
                ", button_position='" + button_position + '\'' +
                ", show_text=" + show_text +
                ", text='" + text + '\'' +
                ", color_text='" + color_text + '\'' +
                ", aligment_text='" + aligment_text + '\'' +
                ", icon_left='" + icon_left + '\'' +
                ", icon_rigth='" + icon_rigth + '\'' +
                ", icon_position=" + icon_position +
                ", dynamic_link='" + dynamic_link + '\'' +
                ", visible=" + visible +
                ", key='" + key + '\'' +
                ", name='" + name + '\'' +
                ", addContent='" + addContent + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
