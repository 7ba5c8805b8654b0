/*
 * Holds the list of ListScheduleTurns read from the JSON key "horarios". The getter returns the
 * same list reference that the setter stored.
 */
package com.taldazo.app.Model.Service;

import com.taldazo.app.Model.MyServices.ScheduleTurns.ListScheduleTurns;

import java.util.ArrayList;

import serialization.JsonKey;

public class TurnsModel {

    @JsonKey("horarios")
    private ArrayList<ListScheduleTurns> listScheduleTurns;

    public ArrayList<ListScheduleTurns> getListScheduleTurns() {
        return listScheduleTurns;
    }

    public void setListScheduleTurns(ArrayList<ListScheduleTurns> listScheduleTurns) {
        this.listScheduleTurns = listScheduleTurns;
    }


}
