/*
 * Has the same two fields, constructors and accessors as ListServiceRequestClientAdd but is a
 * separate type, so an instance of one cannot be passed where the other is expected. Neither value
 * is checked.
 */
package com.taldazo.app.Model.MyServices;

public class ListServiceRequestClientLess {
    private int paso;
    private String descripcion;

    public ListServiceRequestClientLess() {
    }

    public ListServiceRequestClientLess(int paso, String descripcion) {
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
