/*
 * Builds a `ModeSwitchCollector` from `isMain` and `owner` and passes it to `y`; the receiver must
 * be a `k0_2`, or the cast throws.
 */
package app.flow.dispatch

import app.flow.dispatch.k0_2
import app.flow.dispatch.k_2
import app.flow.dispatch.o_2
import app.flow.dispatch.x_2

class SuspendInvokeLambda(val isMain: Boolean, val owner: o_2, extra: k_2?) : suspend (x_2) -> Unit {

    override suspend fun invoke(receiver: x_2) {
        val collector = ModeSwitchCollector(isMain, owner, null)
        (receiver as k0_2).y(collector)
    }
}
