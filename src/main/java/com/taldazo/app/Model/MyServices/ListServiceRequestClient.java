/*
 * Holds one service's data as plain fields: ids for service, category and subcategory, their
 * texts, horasejecucion, valorhora, three price values, the iva flag and incluye. It computes
 * nothing; preciofinal is stored as given and is not derived here from the other prices. Values
 * come from the fourteen-argument constructor or the setters.
 */
package com.taldazo.app.Model.MyServices;

public class ListServiceRequestClient {

    /**
     * The service id is a long, while categoriaId and subcategoriaid are ints; the accessors keep
     * these exact types.
     */
    private long servicioId;
    private String descripcion;
    private int categoriaId;
    private String categoria;
    private String shortdescription;
    private int horasejecucion;
    /**
     * The prices are floats, which hold about seven significant decimal digits, so a value such as
     * 0.1 is stored only approximately and sums of many prices can drift slightly.
     */
    private float valorhora;
    private float preciofinal;
    private float preciovisitabase;
    private float precioserviciobase;
    /**
     * Primitive boolean, so its getter is isIva and an object from the no-argument constructor
     * reports false.
     */
    private boolean iva;
    private int subcategoriaid;
    private String subcategoria;
    private String incluye;

    /**
     * valorhora, preciofinal, preciovisitabase and precioserviciobase are four float parameters in
     * a row, so swapping any two compiles without error and silently changes which price is which.
     */
    public ListServiceRequestClient(long servicioId, String descripcion, int categoriaId, String categoria, String shortdescription,
                                    int horasejecucion, float valorhora, float preciofinal, float preciovisitabase,
                                    float precioserviciobase, boolean iva, int subcategoriaid,
                                    String subcategoria,String incluye) {
        this.servicioId = servicioId;
        this.descripcion = descripcion;
        this.categoriaId = categoriaId;
        this.categoria = categoria;
        this.shortdescription = shortdescription;
        this.horasejecucion = horasejecucion;
        this.valorhora = valorhora;
        this.preciofinal = preciofinal;
        this.preciovisitabase = preciovisitabase;
        this.precioserviciobase = precioserviciobase;
        this.iva = iva;
        this.subcategoriaid = subcategoriaid;
        this.subcategoria = subcategoria;
        this.incluye = incluye;
    }

    /**
     * All numbers default to 0, iva to false and every String to null.
     */
    public ListServiceRequestClient() {
    }

    public String getCategoria() {
        return categoria;
    }

    public int getCategoriaId() {
        return categoriaId;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public int getHorasejecucion() {
        return horasejecucion;
    }

    public String getIncluye() {
        return incluye;
    }

    public float getPreciofinal() {
        return preciofinal;
    }

    public float getPrecioserviciobase() {
        return precioserviciobase;
    }

    public float getPreciovisitabase() {
        return preciovisitabase;
    }

    public long getServicioId() {
        return servicioId;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public String getSubcategoria() {
        return subcategoria;
    }

    public int getSubcategoriaid() {
        return subcategoriaid;
    }

    public float getValorhora() {
        return valorhora;
    }

    public boolean isIva() {
        return iva;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setCategoriaId(int categoriaId) {
        this.categoriaId = categoriaId;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setHorasejecucion(int horasejecucion) {
        this.horasejecucion = horasejecucion;
    }

    public void setIncluye(String incluye) {
        this.incluye = incluye;
    }

    public void setIva(boolean iva) {
        this.iva = iva;
    }

    public void setPreciofinal(float preciofinal) {
        this.preciofinal = preciofinal;
    }

    public void setPrecioserviciobase(float precioserviciobase) {
        this.precioserviciobase = precioserviciobase;
    }

    public void setPreciovisitabase(float preciovisitabase) {
        this.preciovisitabase = preciovisitabase;
    }

    public void setServicioId(long servicioId) {
        this.servicioId = servicioId;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public void setSubcategoria(String subcategoria) {
        this.subcategoria = subcategoria;
    }

    public void setSubcategoriaid(int subcategoriaid) {
        this.subcategoriaid = subcategoriaid;
    }

    public void setValorhora(float valorhora) {
        this.valorhora = valorhora;
    }

}
