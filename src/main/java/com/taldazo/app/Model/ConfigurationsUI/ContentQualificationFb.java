/*
 * Holds one entry, show_tips, which the no-arg constructor builds with the boolean value true.
 */
package com.taldazo.app.Model.ConfigurationsUI;

public class ContentQualificationFb extends BaseFragmentConfigurationUI {

    private MessageResponseFb show_tips;

    public ContentQualificationFb() {
        this.show_tips = new MessageResponseFb("show_tips", true);
    }

    /**
     * Returns a fresh instance on each call, so callers can change it through setShow_tips without
     * affecting other callers.
     */
    public static ContentQualificationFb contentDefault() {
        return new ContentQualificationFb();
    }

    public MessageResponseFb getShow_tips() {
        return show_tips;
    }

    public void setShow_tips(MessageResponseFb show_tips) {
        this.show_tips = show_tips;
    }

    @Override
    public String toString() {
        return "ContentQualificationFb{" +
                "show_tips=" + show_tips +
                '}';
    }
}
