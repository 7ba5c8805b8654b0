// Stand-in for a Compose runtime entry comparator, by kind.
package material;

public class EntryComparator implements java.util.Comparator {

    public EntryComparator(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
