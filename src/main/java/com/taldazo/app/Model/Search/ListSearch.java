/*
 * Holds one search result group (a category, a subcategory, a route and the services under them),
 * each field tagged with its JSON key by @FieldName. Search keeps a list of these under its
 * "content" key.
 */
package com.taldazo.app.Model.Search;

import com.taldazo.app.Model.Service.ServiceModel;

import java.util.List;

import serialization.FieldName;

public class ListSearch {

    @FieldName("categoriaid") private int categoriaid;
    @FieldName("categoriadescripcion") private String categoriadescripcion;
    /**
     * The subcategory id is a double while the category id is an int, so the two are not
     * interchangeable without a cast.
     */
    @FieldName("subcategoriaid") private double subcategoriaid;
    @FieldName("subcategorianombre") private String subcategorianombre;
    @FieldName("subcategoriadescripripcion") private String subcategoriadescripripcion;
    @FieldName("ruta") private String ruta;
    /**
     * The field lisservicios is tagged with the key "servicios", so here the key and the field
     * name differ.
     */
    @FieldName("servicios") private List<ServiceModel> lisservicios;

    public String getCategoriadescripcion() {
        return categoriadescripcion;
    }

    public int getCategoriaid() {
        return categoriaid;
    }

    public List<ServiceModel> getLisservicios() {
        return lisservicios;
    }

    public String getRuta() {
        return ruta;
    }

    public String getSubcategoriadescripripcion() {
        return subcategoriadescripripcion;
    }

    public double getSubcategoriaid() {
        return subcategoriaid;
    }

    public String getSubcategorianombre() {
        return subcategorianombre;
    }

    public void setCategoriadescripcion(String categoriadescripcion) {
        this.categoriadescripcion = categoriadescripcion;
    }

    public void setCategoriaid(int categoriaid) {
        this.categoriaid = categoriaid;
    }

    public void setLisservicios(List<ServiceModel> lisservicios) {
        this.lisservicios = lisservicios;
    }

    public void setRuta(String ruta) {
        this.ruta = ruta;
    }

    public void setSubcategoriadescripripcion(String subcategoriadescripripcion) {
        this.subcategoriadescripripcion = subcategoriadescripripcion;
    }

    public void setSubcategoriaid(double subcategoriaid) {
        this.subcategoriaid = subcategoriaid;
    }

    public void setSubcategorianombre(String subcategorianombre) {
        this.subcategorianombre = subcategorianombre;
    }
}
