/*
 * Holds a pair of report entries, an initial and a final TipoRepHistoric, serialized under the
 * keys "inicial" and "final". It has no parsing logic; the accessors read and replace the two
 * references directly, and either may be null.
 */
package com.taldazo.app.Model.MyServices.Historic;

import serialization.SerialName;

public class ContentRepHistoric {
    @SerialName("inicial")
    private TipoRepHistoric inicialrep;
    @SerialName("final")
    private TipoRepHistoric finalrep;

    public TipoRepHistoric getFinalrep() {
        return finalrep;
    }

    public TipoRepHistoric getInicialrep() {
        return inicialrep;
    }

    public void setFinalrep(TipoRepHistoric finalrep) {
        this.finalrep = finalrep;
    }

    public void setInicialrep(TipoRepHistoric inicialrep) {
        this.inicialrep = inicialrep;
    }

    @Override
    public String toString() {
        // The final entry is printed under the label "_final", not under its serialized key.
        return "ContentRepHistoric{" +
                "inicial=" + inicialrep +
                ", _final=" + finalrep +
                '}';
    }
}
