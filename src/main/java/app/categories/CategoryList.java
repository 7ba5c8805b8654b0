/*
 * Serializable holder for an untyped item list; the no-argument constructor leaves it null.
 */
package app.categories;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class CategoryList implements Serializable {
    public List items=null;

    public CategoryList(ArrayList content) {
        this.items = content;
    }

    public CategoryList() {
        this.items = null;
    }

}
