package confirmation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The success slides of a sent order (content.messages_success, read by ModelDeserializer kind
 * 25), passed to ServicesConfirmacionSucces as the messages_success extra. Serializable, so
 * every slide must be too.
 */
public final class ConfirmationList implements Serializable {

    public List items;

    public ConfirmationList(ArrayList items) {
        this.items = items;
    }

    @Override
    public final String toString() {
        return "ConfirmationList{items=" + items + "}";
    }
}
