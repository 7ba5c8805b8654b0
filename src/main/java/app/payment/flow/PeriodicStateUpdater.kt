/*
 * Publishes each item to output in turn, one per second, looping forever; cancellation stops it at
 * a delay.
 */
package app.payment.flow

import kotlinx.coroutines.delay

internal suspend fun updatePeriodically(items: List<Any?>, output: i0.m1_2<Any?>) {
    while (true) {
        for (item in items) {
            delay(1000)
            output.value = item
        }
    }
}
