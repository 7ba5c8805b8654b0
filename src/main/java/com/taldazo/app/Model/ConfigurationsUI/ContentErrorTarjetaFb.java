/*
 * Holds the texts for a card-payment error screen. The first is a cash-confirmation message
 * carrying a ||total|| token. The second is an options entry wrapping a list of three numbered
 * card errors. The no-arg constructor and listDefaultErrorTarjeta each build the same defaults on
 * their own, and listDefaultContent only forwards to listDefaultErrorTarjeta. Both entries can be
 * swapped through setters and are printed by toString.
 */
package com.taldazo.app.Model.ConfigurationsUI;

import com.taldazo.app.Model.PagoEfectivo.ErrorTarjeta;

import java.util.ArrayList;

public class ContentErrorTarjetaFb extends BaseConfigurationUI {
    private MessageResponseFb msg_confirmacion_efectivo;
    private MessageResponseFb msg_options_error;


    public ContentErrorTarjetaFb() {
        this.msg_confirmacion_efectivo =new MessageResponseFb("msg_confirmacion_efectivo", "Excelente! Enviaremos un Profesional de Servicio de acuerdo a su solicitud. Él será el encargado de cobrarle en efectivo ||total|| (IVA incl.) antes de ejecutar el servicio.");
        // ArrayList keeps insertion order, so the list handed to MessageResponseFb runs "1", "2",
        // "3" in that sequence.
        ArrayList<ErrorTarjeta> lerror=new ArrayList<>();
        lerror.add(new ErrorTarjeta("1","Por el momento no aceptamos tarjetas Diners, American Express, o emitidas en el extranjero."));
        lerror.add(new ErrorTarjeta("2","Favor revise que su tarjeta esté habilitada para compras en línea."));
        lerror.add(new ErrorTarjeta("3","Fondos Insuficientes."));
        this.msg_options_error =new MessageResponseFb("msg_options_error", lerror);
    }

    /**
     * Stores both references as given, with no null check, so either entry may be null afterwards.
     */
    public ContentErrorTarjetaFb(MessageResponseFb msg_confirmacion_efectivo, MessageResponseFb msg_options_error) {
        this.msg_confirmacion_efectivo = msg_confirmacion_efectivo;
        this.msg_options_error = msg_options_error;
    }



    public static ContentErrorTarjetaFb listDefaultContent() {
        return listDefaultErrorTarjeta();
    }

    /**
     * Repeats the no-arg constructor's defaults line for line, so a text change must be made in
     * both places to keep them matching. Every call builds new objects, so callers can alter the
     * result without touching other instances.
     */
    public static ContentErrorTarjetaFb listDefaultErrorTarjeta(){
        MessageResponseFb msg_confirmacion_efectivo =new MessageResponseFb("msg_confirmacion_efectivo", "Excelente! Enviaremos un Profesional de Servicio de acuerdo a su solicitud. Él será el encargado de cobrarle en efectivo ||total|| (IVA incl.) antes de ejecutar el servicio.");

        ArrayList<ErrorTarjeta> lerror=new ArrayList<>();
        lerror.add(new ErrorTarjeta("1","Por el momento no aceptamos tarjetas Diners, American Express, o emitidas en el extranjero."));
        lerror.add(new ErrorTarjeta("2","Favor revise que su tarjeta esté habilitada para compras en línea."));
        lerror.add(new ErrorTarjeta("3","Fondos Insuficientes."));
        MessageResponseFb msg_options_error =new MessageResponseFb("msg_options_error", lerror);
        return new ContentErrorTarjetaFb(msg_confirmacion_efectivo,msg_options_error);

    }


    public MessageResponseFb getMsg_confirmacion_efectivo() {
        return msg_confirmacion_efectivo;
    }

    public MessageResponseFb getMsg_options_error() {
        return msg_options_error;
    }

    public void setMsg_confirmacion_efectivo(MessageResponseFb msg_confirmacion_efectivo) {
        this.msg_confirmacion_efectivo = msg_confirmacion_efectivo;
    }

    public void setMsg_options_error(MessageResponseFb msg_options_error) {
        this.msg_options_error = msg_options_error;
    }

    @Override
    public String toString() {
        return "ContentErrorTarjetaFb{" +
                "msg_confirmacion_efectivo=" + msg_confirmacion_efectivo +
                ", msg_options_error=" + msg_options_error +
                '}';
    }
}
