/*
 * Holds the texts, flag and payload strings for paying in cash instead of by card, as a mutable
 * Serializable bean. Button and confirmation labels start with Spanish default texts that any
 * setter can replace. The amount, JSON payload strings, detail id and card data start unset and
 * are filled only through the setters. Nothing in the class checks the fields or links them to one
 * another.
 */
package com.taldazo.app.Model.PagoEfectivo;

import app.payment2.CardInfo;

import java.io.Serializable;

public class PagoEfectivo implements Serializable{
    /**
     * msg_efectivo and confirmacion_msg start as empty strings rather than null, and the five
     * other label fields carry ready-made text, so a freshly built instance already has usable
     * labels.
     */
    private String msg_efectivo = "";
    private String btn_efectivo = "Pagar en efectivo";
    private String btn_tarjeta = "Intentar con una nueva tarjeta";
    private String btn_cancelar = "Lo intentaré en otro momento";
    private String confirmacion_msg = "";
    private String confirmacion_ok = "Estoy de Acuerdo";
    private String confirmacion_cancel = "Volver";
    /**
     * Stays false until setEfectivo(true) is called, since nothing else in the class writes it.
     */
    private boolean efectivo;
    /**
     * This field is boxed, so it stays null until set and getValorFinal then returns null.
     * Unboxing that result into a double without a check throws NullPointerException.
     */
    private Double valorFinal;
    /**
     * dataJSON, ssJsonLocation, ssJsonDetail and ssdetid start as null, not empty strings, so
     * callers must check them before use.
     */
    private String dataJSON;
    private String ssJsonLocation;
    private String ssJsonDetail;
    /**
     * cardUtil is a non-transient field of a Serializable class, so it is written along with the
     * object. Serializing a PagoEfectivo while cardUtil holds a non-serializable object therefore
     * throws NotSerializableException.
     */
    private CardInfo cardUtil;

    private String ssdetid;

    /**
     * The string lists the seven label fields, efectivo, dataJSON, cardUtil and ssdetid.
     * valorFinal, ssJsonLocation and ssJsonDetail are not included, so they do not appear in any
     * log built from it.
     */
    @Override
    public String toString() {
        return "PagoEfectivo{" +
                "msg_efectivo='" + msg_efectivo + '\'' +
                ", btn_efectivo='" + btn_efectivo + '\'' +
                ", btn_tarjeta='" + btn_tarjeta + '\'' +
                ", btn_cancelar='" + btn_cancelar + '\'' +
                ", confirmacion_msg='" + confirmacion_msg + '\'' +
                ", confirmacion_ok='" + confirmacion_ok + '\'' +
                ", confirmacion_cancel='" + confirmacion_cancel + '\'' +
                ", efectivo=" + efectivo +
                ", dataJSON='" + dataJSON + '\'' +
                ", cardUtil=" + cardUtil +
                ", ssdetid='" + ssdetid + '\'' +
                '}';
    }

    public CardInfo getCardUtil() {
        return cardUtil;
    }

    public void setCardUtil(CardInfo cardUtil) {
        this.cardUtil = cardUtil;
    }

    public String getBtn_cancelar() {
        return btn_cancelar;
    }

    public String getBtn_efectivo() {
        return btn_efectivo;
    }

    public String getBtn_tarjeta() {
        return btn_tarjeta;
    }

    public String getConfirmacion_cancel() {
        return confirmacion_cancel;
    }

    public String getConfirmacion_msg() {
        return confirmacion_msg;
    }

    public String getConfirmacion_ok() {
        return confirmacion_ok;
    }

    public boolean isEfectivo() {
        return efectivo;
    }

    public String getDataJSON() {
        return dataJSON;
    }

    public String getMsg_efectivo() {
        return msg_efectivo;
    }

    public String getSsJsonDetail() {
        return ssJsonDetail;
    }

    public String getSsJsonLocation() {
        return ssJsonLocation;
    }

    public String getSsdetid() {
        return ssdetid;
    }

    public Double getValorFinal() {
        return valorFinal;
    }

    public void setBtn_cancelar(String btn_cancelar) {
        this.btn_cancelar = btn_cancelar;
    }

    public void setBtn_efectivo(String btn_efectivo) {
        this.btn_efectivo = btn_efectivo;
    }

    public void setBtn_tarjeta(String btn_tarjeta) {
        this.btn_tarjeta = btn_tarjeta;
    }

    public void setConfirmacion_cancel(String confirmacion_cancel) {
        this.confirmacion_cancel = confirmacion_cancel;
    }

    public void setConfirmacion_msg(String confirmacion_msg) {
        this.confirmacion_msg = confirmacion_msg;
    }

    public void setConfirmacion_ok(String confirmacion_ok) {
        this.confirmacion_ok = confirmacion_ok;
    }

    public void setDataJSON(String dataJSON) {
        this.dataJSON = dataJSON;
    }

    public void setEfectivo(boolean efectivo) {
        this.efectivo = efectivo;
    }

    public void setMsg_efectivo(String msg_efectivo) {
        this.msg_efectivo = msg_efectivo;
    }

    public void setSsJsonDetail(String ssJsonDetail) {
        this.ssJsonDetail = ssJsonDetail;
    }

    public void setSsJsonLocation(String ssJsonLocation) {
        this.ssJsonLocation = ssJsonLocation;
    }

    public void setSsdetid(String ssdetid) {
        this.ssdetid = ssdetid;
    }

    public void setValorFinal(Double valorFinal) {
        this.valorFinal = valorFinal;
    }
}
