/*
 * Repeatedly reads the next `h_2` from `scope`, in `Main` or `Initial` mode according to `isMain`.
 * It keeps looping while `c` is 5, or `c` is 2 and `t` accepts the first entry; any other value
 * throws.
 */
package app.flow.dispatch

import app.flow.dispatch.h_2
import app.flow.dispatch.i0_2
import app.flow.dispatch.i_2
import app.flow.dispatch.k_2
import app.flow.dispatch.o_2
import app.flow.dispatch.q_2

class ModeSwitchCollector(val isMain: Boolean, val owner: o_2, extra: k_2?) : suspend (i0_2) -> Unit {

    override suspend fun invoke(scope: i0_2) {
        while (true) {
            val mode = if (this.isMain) i_2.Main else i_2.Initial
            val h = scope.a(mode) as h_2
            val type = h.c
            // `&&` short-circuits, so `h.a[0]` is read only when the type is 2.
            val isMatchingDown = type == 2 && gn.s_2.t(h.a[0] as q_2, scope.F.H, x0.f_2.b)
            val isType5 = h.c == 5
            if (!isType5 && !isMatchingDown) {
                // the owner would be handed a null value here, which is rejected
                throw NullPointerException()
            }
        }
    }
}
