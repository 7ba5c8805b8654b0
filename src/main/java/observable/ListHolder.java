package observable;

import androidx.lifecycle.d0_2;

public final class ListHolder {
    /**
     * list can be replaced; observer is fixed at construction.
     */
    public ObservableListBase list;
    public final d0_2 observer;

    public ListHolder(ObservableListBase list, d0_2 observer) {
        super();
        this.list = list;
        this.observer = observer;
    }
}
