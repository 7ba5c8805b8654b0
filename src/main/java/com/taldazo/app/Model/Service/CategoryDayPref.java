/*
 * Holds nine string values as a plain mutable bean, with one getter and one setter per field and
 * no logic between them. None of the fields is annotated for JSON mapping. Nothing checks or
 * converts the text that is stored.
 */
package com.taldazo.app.Model.Service;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every instance starts
 * with all nine fields null, and each getter returns null until its setter runs.
 */
public class CategoryDayPref {
    /**
     * The fields have package-private access, so other classes in com.taldazo.app.Model.Service
     * can read or overwrite them directly, bypassing the setters.
     */
    String day;
    String position_day;
    String time_initial;
    String turn_group;
    String tag_fragment;
    String card_view;
    String category_list;
    String other_day;
    String tag_fragment_turn;

    public String getCard_view() {
        return card_view;
    }

    public String getCategory_list() {
        return category_list;
    }

    public String getDay() {
        return day;
    }

    public String getOther_day() {
        return other_day;
    }

    public String getPosition_day() {
        return position_day;
    }

    public String getTag_fragment() {
        return tag_fragment;
    }

    public String getTag_fragment_turn() {
        return tag_fragment_turn;
    }

    public String getTime_initial() {
        return time_initial;
    }

    public String getTurn_group() {
        return turn_group;
    }

    public void setCard_view(String card_view) {
        this.card_view = card_view;
    }

    public void setCategory_list(String category_list) {
        this.category_list = category_list;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setOther_day(String other_day) {
        this.other_day = other_day;
    }

    public void setPosition_day(String position_day) {
        this.position_day = position_day;
    }

    public void setTag_fragment(String tag_fragment) {
        this.tag_fragment = tag_fragment;
    }

    public void setTag_fragment_turn(String tag_fragment_turn) {
        this.tag_fragment_turn = tag_fragment_turn;
    }

    public void setTime_initial(String time_initial) {
        this.time_initial = time_initial;
    }

    public void setTurn_group(String turn_group) {
        this.turn_group = turn_group;
    }
}
