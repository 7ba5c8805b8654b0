/*
 * Pairs an int paso with a descripcion string as a plain holder. Under the no-argument constructor
 * paso is 0 and descripcion is null, and neither value is checked.
 */
package com.taldazo.app.Model.MyServices;

public class ListServiceRequestClientAdd {
    private int paso;
    private String descripcion;

    public ListServiceRequestClientAdd() {
    }

    public ListServiceRequestClientAdd(int paso, String descripcion) {
        this.paso = paso;
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public int getPaso() {
        return paso;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setPaso(int paso) {
        this.paso = paso;
    }
}
