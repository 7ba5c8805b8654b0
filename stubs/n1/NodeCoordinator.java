// Stand-in for Compose UI's NodeCoordinator: I = wrappedBy.
package n1;

public class NodeCoordinator {

    public NodeCoordinator I;
}
