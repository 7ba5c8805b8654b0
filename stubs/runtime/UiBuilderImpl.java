// Stand-in for Jetpack Compose runtime's ComposerImpl (runtime.UiBuilderImpl): a small slot list
// with a cursor, the stack of started group keys and the node being built. Only what the
// library code calls: storeValue (updateRememberedValue), changed, startGroup, endNode, and
// apply, through which composeutil.ComposeUtil sets a property on the node.
package runtime;

import app.payment.compose.PropertySetter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UiBuilderImpl implements UiBuilder {
    // Remembered values, in call order
    public final List<Object> slots = new ArrayList<>();
    public int cursor;
    // Keys of the groups started and not yet ended
    public final ArrayDeque<Integer> groups = new ArrayDeque<>();
    // The node being built (set by whoever starts it) and how many nodes were ended
    public Object node;
    public int endedNodes;

    // Keeps value in the current slot and moves to the next one
    public final void storeValue(Object value) {
        if (cursor < slots.size()) {
            slots.set(cursor, value);
        } else {
            slots.add(value);
        }
        cursor++;
    }

    // True when value differs from the one remembered in the current slot (which then keeps it)
    public final boolean changed(Object value) {
        boolean known = cursor < slots.size();
        if (known && Objects.equals(slots.get(cursor), value)) {
            cursor++;
            return false;
        }
        storeValue(value);
        return true;
    }

    public final boolean changed(boolean value) {
        return changed((Object) Boolean.valueOf(value));
    }

    public final void startGroup(int key) {
        groups.push(key);
    }

    // Sets a property of the current node through its setter
    public final <T> void apply(T value, PropertySetter<T> setter) {
        setter.set(node, value);
    }

    // Closes the current node
    public final void endNode() {
        node = null;
        endedNodes++;
    }
}
