// Stands for the library's target-offset lambda of an animated offset node.
package app.ui2;

public final class OffsetLambda {

    public OffsetLambda(AnimatedOffsetNode node, long offset, int kind) {
    }
}
