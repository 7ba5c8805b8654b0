// Stand-in for a Compose node entry (its owner).
package nodes;

public class NodeEntry {

    public Object owner;
}
