/*
 * Serializable holder for an untyped category list set by the constructor, printed by toString as
 * ResultCategoria{categorias=...}.
 */
package app.categories;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ResultCategoria implements Serializable {

    public List categorias=null;

    public ResultCategoria(ArrayList content) {
        this.categorias = content;
    }

    @Override
    public final String toString() {
        return "ResultCategoria{" +
                "categorias=" + categorias +
                '}';
    }
}
