package app.future;

/**
 * Future state that describes itself by the tag of its completer.
 */
public final class FutureDescriber extends FutureBase {

    public final TaggedFuture future;

    public FutureDescriber(TaggedFuture future) {
        this.future = future;
    }

    @Override
    public final String describeTag() {
        // A cleared weak reference means the completer is gone and its finalizer will fail this
        // future.
        CompleterTag completerTag = future.completerRef.get();
        if (completerTag == null) {
            return "Completer object has been garbage collected, future will fail soon";
        } else {
            return "tag=[" + completerTag.tag + "]";
        }
    }

}
