/*
 * Holds one service from a search result, with its prices, hourly rate, execution hours and flags,
 * each field tagged with a JSON key by @FieldName. The two price-text getters split
 * precioserviciobase into a whole part and a fractional part for display.
 */
package com.taldazo.app.Model.Search;

import serialization.FieldName;

public class Services {
    @FieldName("shortdescription")private String shortdescription;
    @FieldName("servicioId") private int servicioId;
    @FieldName("preciofinal") private double preciofinal;
    @FieldName("descripcion") private String descripcion;
    @FieldName("iva") private boolean iva;
    /**
     * This is a boxed Float, unlike the other price fields, so it can be null; both price-text
     * getters unbox it and then throw NullPointerException.
     */
    @FieldName("precioserviciobase") private Float precioserviciobase;
    @FieldName("categoriaid") private int categoriaid;
    @FieldName("valorhora") private double valorhora;
    @FieldName("horasejecucion") private int horasejecucion;
    @FieldName("precioservicio") private double precioservicio;
    /**
     * This is a boxed Boolean, so getMuypronto can return null, whereas isIva, backed by a
     * primitive, returns only true or false.
     */
    @FieldName("muypronto") private Boolean muypronto;
    public String getShortdescription() {
        return shortdescription;
    }
    public int getServicioId() {
        return servicioId;
    }

    public double getPreciofinal() {
        return preciofinal;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public Float getPrecioserviciobase() {
        return precioserviciobase;
    }
    /**
     * Rounded to cents first, as getPriceBaseDecimal rounds, then truncated toward zero, so 12.75f
     * gives "12", 12.999f gives "13" and -3.4f gives "-3". Throws NullPointerException when
     * precioserviciobase is null.
     */
    public String getPriceBaseInteger() {
        return (""+Math.round(getPrecioserviciobase() * 100) / 100).trim();
    }
    /**
     * Subtracts the truncated whole part and formats the remainder with two decimals in the
     * default locale, so 12.75f gives "0.75", -3.4f gives "-0.40" and 12.999f gives "1.00"; a null
     * precioserviciobase throws NullPointerException.
     */
    public String getPriceBaseDecimal() {
        return String.format("%.02f",(getPrecioserviciobase()-getPrecioserviciobase().intValue())).trim();
    }
    public int getCategoriaid() {
        return categoriaid;
    }

    public double getValorhora() {
        return valorhora;
    }

    public int getHorasejecucion() {
        return horasejecucion;
    }

    public double getPrecioservicio() {
        return precioservicio;
    }

    public Boolean getMuypronto() {
        return muypronto;
    }

    public boolean isIva() {
        return iva;
    }

    public void setIva(boolean iva) {
        this.iva = iva;
    }

    public void setCategoriaid(int categoriaid) {
        this.categoriaid = categoriaid;
    }

    public void setPrecioserviciobase(Float precioserviciobase) {
        this.precioserviciobase = precioserviciobase;
    }

    public void setPreciofinal(double preciofinal) {
        this.preciofinal = preciofinal;
    }

    public void setServicioId(int servicioId) {
        this.servicioId = servicioId;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setHorasejecucion(int horasejecucion) {
        this.horasejecucion = horasejecucion;
    }

    public void setMuypronto(Boolean muypronto) {
        this.muypronto = muypronto;
    }

    public void setPrecioservicio(double precioservicio) {
        this.precioservicio = precioservicio;
    }

    public void setValorhora(double valorhora) {
        this.valorhora = valorhora;
    }
}
