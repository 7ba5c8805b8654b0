/*
 * Holds the fields of a service request record: two Long ids, codigo, estado, servicio, a request
 * Date, category and subcategory texts, an int subcategory id, location and a cancelado flag. It
 * computes nothing; values come in through the thirteen-argument constructor or the setters and
 * are read back unchanged through the getters.
 */
package com.taldazo.app.Model.MyServices;

import java.util.Date;

public class ListServiceRequest {

    /**
     * Boxed Boolean, so it is null after the no-argument constructor unless set, and unboxing it
     * in a condition would then throw NullPointerException.
     */
    private Boolean cancelado;
    private String categdescrip;
    private String categshortdescrip;
    private String codigo;
    private String estado;
    /**
     * java.util.Date is mutable, and the constructor, getter and setter all pass the same
     * reference, so changing a returned Date changes this object's value too.
     */
    private Date fechaSolicitud;
    private String location;
    private String servicio;
    /**
     * Both ids are boxed Long and may be null, unlike subCategoriaId, an int that defaults to 0.
     */
    private Long solicitudServicioDetId;
    private Long solicitudServicioId;
    private int subCategoriaId;
    private String subcategdescrip;

    private String subcategnombre;

    /**
     * The parameter order does not follow the field order. Several neighbouring parameters are
     * Strings, such as categdescrip and categshortdescrip, so swapped arguments compile without
     * error and silently land in the wrong fields.
     */
    public ListServiceRequest(Boolean cancelado, Long solicitudServicioId, String codigo, Long solicitudServicioDetId,
                              String estado, String servicio, Date fechaSolicitud, String categdescrip, String categshortdescrip,
                              int subCategoriaId, String subcategdescrip, String subcategnombre, String location) {
        this.cancelado = cancelado;
        this.solicitudServicioId = solicitudServicioId;
        this.codigo = codigo;
        this.solicitudServicioDetId = solicitudServicioDetId;
        this.estado = estado;
        this.servicio = servicio;
        this.fechaSolicitud = fechaSolicitud;
        this.categdescrip = categdescrip;
        this.categshortdescrip = categshortdescrip;
        this.subCategoriaId = subCategoriaId;
        this.subcategdescrip = subcategdescrip;
        this.subcategnombre = subcategnombre;
        this.location = location;
    }

    /**
     * Leaves every reference field null and subCategoriaId at 0.
     */
    public ListServiceRequest() {
    }


    public Boolean getCancelado() {
        return cancelado;
    }

    public String getCategdescrip() {
        return categdescrip;
    }

    public String getCategshortdescrip() {
        return categshortdescrip;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getEstado() {
        return estado;
    }

    public Date getFechaSolicitud() {
        return fechaSolicitud;
    }

    public String getLocation() {
        return location;
    }

    public String getServicio() {
        return servicio;
    }

    public Long getSolicitudServicioDetId() {
        return solicitudServicioDetId;
    }

    public Long getSolicitudServicioId() {
        return solicitudServicioId;
    }

    public int getSubCategoriaId() {
        return subCategoriaId;
    }

    public String getSubcategdescrip() {
        return subcategdescrip;
    }

    public String getSubcategnombre() {
        return subcategnombre;
    }

    public void setCancelado(Boolean cancelado) {
        this.cancelado = cancelado;
    }

    public void setCategdescrip(String categdescrip) {
        this.categdescrip = categdescrip;
    }

    public void setCategshortdescrip(String categshortdescrip) {
        this.categshortdescrip = categshortdescrip;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setFechaSolicitud(Date fechaSolicitud) {
        this.fechaSolicitud = fechaSolicitud;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setServicio(String servicio) {
        this.servicio = servicio;
    }

    public void setSolicitudServicioDetId(Long solicitudServicioDetId) {
        this.solicitudServicioDetId = solicitudServicioDetId;
    }

    public void setSolicitudServicioId(Long solicitudServicioId) {
        this.solicitudServicioId = solicitudServicioId;
    }

    public void setSubCategoriaId(int subCategoriaId) {
        this.subCategoriaId = subCategoriaId;
    }

    public void setSubcategdescrip(String subcategdescrip) {
        this.subcategdescrip = subcategdescrip;
    }

    public void setSubcategnombre(String subcategnombre) {
        this.subcategnombre = subcategnombre;
    }
}
