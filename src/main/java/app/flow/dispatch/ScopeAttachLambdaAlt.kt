/*
 * Publishes the coroutine scope through `holder.I` first, then runs `block` with `holder` as its
 * argument.
 */
package app.flow.dispatch

import app.flow.dispatch.k0_2

import kotlinx.coroutines.CoroutineScope

class ScopeAttachLambdaAlt(val holder: k0_2, val block: suspend (k0_2) -> Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        holder.I = scope
        block(holder)
    }
}
