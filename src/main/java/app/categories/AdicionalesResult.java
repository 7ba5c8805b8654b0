package app.categories;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The additional services of a request (/informacionform/form_cliente), built by
 * ServiceResponseParser's last kind from the top-level content array: Adicionales entries,
 * never null.
 */
public final class AdicionalesResult implements Serializable {
    public final List content;

    public AdicionalesResult(ArrayList content) {
        this.content = content;
    }

    @Override
    public final String toString() {
        return "AdicionalesResult{content=" + content + "}";
    }
}
