/*
 * Starts syncing by passing the owner's events to a new PaymentSupport to await and collect.
 */
package kj

import kotlinx.coroutines.CoroutineScope
import app.payments.PaymentSupport

internal class SyncStarter(
    private val owner: SyncContext
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        PaymentSupport().awaitAndCollect(owner.events)
    }
}
