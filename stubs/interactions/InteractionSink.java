// Stand-in for Compose's MutableInteractionSource (emit).
package interactions;

public interface InteractionSink {

    void emit(Object interaction);
}
