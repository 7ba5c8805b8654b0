package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect step of a combined flow: applies [function] to the latest values and emits the result.
 */
class SuspendCollectLambda(
    private val function: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val caseId: Int
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Any? {

    override suspend fun invoke(collector: FlowCollector<Any?>, args: Array<Any?>): Any? {
        return start(collector, args)
    }

    /**
     * caseId 0 passes six values to function as-is. Any other caseId casts the same object to a
     * five-argument suspending function, so args must hold at least six or five entries.
     */
    suspend fun start(collector: FlowCollector<Any?>, args: Array<Any?>): Any? {
        when (caseId) {
            0 -> {
                // Plain transform over six values.
                val result = function(args[0], args[1], args[2], args[3], args[4], args[5])
                collector.emit(result)
            }
            else -> {
                // Suspending transform over five values.
                @Suppress("UNCHECKED_CAST")
                val transform = function as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
                val result = transform(args[0], args[1], args[2], args[3], args[4])
                collector.emit(result)
            }
        }
        // Exactly one value is emitted per call, and the result is always Unit.
        return Unit
    }
}
