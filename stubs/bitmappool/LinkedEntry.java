// Stand-in for Glide's GroupedLinkedMap.LinkedEntry: a ring node with its key and values. A new
// entry links to itself.
package bitmappool;

import java.util.ArrayList;

public class LinkedEntry {

    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
