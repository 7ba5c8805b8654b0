package app.serialization.polymorphic

import hl.s_2
import i8.n_2
import sl.e_2
import sl.x_2

/**
 * All five maps start as the same s_2.A instance.
 */
class PolymorphicLookup {

    val contextualMap: Map<*, *> = s_2.A

    val polymorphicMap: Map<*, *> = s_2.A

    val defaultMap: Map<*, *> = s_2.A

    val sealedMap: Map<*, *> = s_2.A

    val extraMap: Map<*, *> = s_2.A

    // First check that value is an instance of the base class and extract corresponding serializer
    fun findPolymorphicSerializer(baseClass: zl.b_2, value: Any): nm.b_2? {
        val iface = (baseClass as e_2).a
        val primitiveClass = e_2.b[iface]
        val isInstance = if (primitiveClass != null) {
            zf.e_2.P(primitiveClass, value)
        } else if (iface.isPrimitive) {
            (n_2.B0(x_2.a(iface))).isInstance(value)
        } else {
            iface.isInstance(value)
        }
        // Values that are not instances of the base class get no serializer.
        if (!isInstance) return null
        // Try from a polymorphic registry
        val requestedSerializer =
            (polymorphicMap[baseClass] as Map<*, *>?)?.get(x_2.a(value.javaClass)) as? nm.b_2
        if (requestedSerializer != null) return requestedSerializer
        // Fall back to the default provider registered for the base class
        val factory = defaultMap[baseClass]
        // The default provider is consulted only when no exact-class serializer exists.
        if (zf.e_2.P(1, factory)) {
            return (factory as Function1<Any?, Any?>).invoke(value) as nm.b_2?
        }
        return null
    }
}
