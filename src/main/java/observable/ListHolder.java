/*
 * Holds a reassignable ObservableList together with a fixed LifecycleOwner, and has no behavior of
 * its own.
 */
package observable;

import androidx.lifecycle.LifecycleOwner;

public final class ListHolder {
    public ObservableList list;
    public final LifecycleOwner observer;

    public ListHolder(ObservableList list, LifecycleOwner observer) {
        super();
        this.list = list;
        this.observer = observer;
    }
}
