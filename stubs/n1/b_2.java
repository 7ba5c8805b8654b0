// Stand-in for Compose UI's AlignmentLinesOwner (decompiled n1.b): v = isPlaced, b = alignmentLines,
// q = layoutChildren, i = innerCoordinator.
package n1;

public interface b_2 {

    boolean v();

    a_2 b();

    void q();

    NodeCoordinator i();
}
