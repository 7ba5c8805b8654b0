/*
 * Holds the tag, the future and the completion slot for one pending result. When it is finalized
 * while its future is unfinished, the future fails with a message naming the tag. If completed is
 * false, the slot is set to null.
 */
package app.future;

public final class CompleterTag {

    public Object tag;

    public TaggedFuture future;

    public boolean completed;

    public CompletionSlot completer = new CompletionSlot();

    // Fails a still pending future once this completer is collected, and completes the slot with null.
    @Override
    public final void finalize() {
        TaggedFuture future = this.future;
        if (future != null && !future.isDone()) {
            FailureException failure = new FailureException("The completer object was garbage collected - this future would otherwise " +
                                                     "never complete. The tag was: " + tag, 1);
            future.describer.setException(failure);
        }

        if (!completed) {
            CompletionSlot completer = this.completer;
            if (completer != null) {
                completer.set(null);
            }
        }
    }

}
