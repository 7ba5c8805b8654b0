/*
 * Serializable holder for five string values of a notification, each set one at a time after the
 * no-argument constructor. It has no logic beyond getters, setters and a toString that lists every
 * field.
 */
package com.taldazo.app.Model.CoreData;

import java.io.Serializable;

/**
 * Java serialization can carry the whole object, and every field is a String, so all five fields
 * serialize with it.
 */
public class Notify  implements Serializable{
    /**
     * These fields are package-private and have no initial values, so each getter returns null
     * until its setter has run.
     */
    String ssdtid, tokenfbsol, categoria, proformaid, notify;

    public Notify() {

    }
    public String getCategoria() {
        return categoria;
    }

    public String getNotify() {
        return notify;
    }

    public String getProformaid() {
        return proformaid;
    }

    public String getSsdtid() {
        return ssdtid;
    }

    public String getTokenfbsol() {
        return tokenfbsol;
    }


    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public void setProformaid(String proformaid) {
        this.proformaid = proformaid;
    }

    public void setSsdtid(String ssdtid) {
        this.ssdtid = ssdtid;
    }

    public void setTokenfbsol(String tokenfbsol) {
        this.tokenfbsol = tokenfbsol;
    }


    @Override
    public String toString() {
        return "Notify{" +
                "ssdtid='" + ssdtid + '\'' +
                ", tokenfbsol='" + tokenfbsol + '\'' +
                ", categoria='" + categoria + '\'' +
                ", proformaid='" + proformaid + '\'' +
                ", notify='" + notify + '\'' +
                '}';
    }
}
