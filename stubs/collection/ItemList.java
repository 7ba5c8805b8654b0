// Stand-in for a Compose list of recorded items (size, get).
package collection;

public class ItemList {

    public int size;

    public Object get(int index) {
        return null;
    }
}
