/*
 * Resets a press interaction: a PressStart held in the observable is ended with a PressEnd and
 * cleared, then a fresh PressStart is stored there, each being emitted to the sink when one is
 * present, and finally null is sent on the channel.
 */
package payment.flow2

import gestures.Signal
import gestures.SignalChannel
import interactions.InteractionSink
import interactions.PressEnd
import interactions.PressStart
import kotlinx.coroutines.CoroutineScope
import runtime.ObservableValue

/** Ends the press held in [selection], starts and stores a new one, then sends on [source]. */
class SelectionResetCoroutine(
    private val selection: ObservableValue,
    private val resetHandler: InteractionSink?,
    private val source: Signal,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val current = selection.value as PressStart?
        if (current != null) {
            val release = PressEnd(current)
            if (resetHandler != null) resetHandler.emit(release)
            // Cleared before the new press is created, so the ended press is never left in place.
            selection.value = null
        }
        val press = PressStart()
        if (resetHandler != null) resetHandler.emit(press)
        selection.value = press
        (source as SignalChannel).send(null)
    }
}
