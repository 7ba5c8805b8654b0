/*
 * Builds request inputs and modes. The first invoke pairs the source's key with a SettingValue
 * made from the label, and the second turns REUSE entries into a RequestMode sent to a selector.
 * The mutable flag property controls whether that mode can be anything but NoRequest.
 */
package kj

import mj.RequestMode
import mk.SettingSource
import app.payment.flow.SettingKey
import wk.SettingValue

internal class RequestModeSelector(
    private val source: SettingSource?
) {
    var flag: Boolean = false

    constructor(flag: Boolean) : this(null) {
        this.flag = flag
    }

    suspend operator fun invoke(flag: Boolean, label: String): Any {
        val client = source!!.key
        // The parameter flag shadows the property here, so the property plays no part.
        val key = SettingValue(label, flag)
        val resolver = Pair(client, key)
        return zf.e_2.Q(resolver)
    }

    // Emits the request mode derived from the reuse settings in the combined lists.
    suspend operator fun invoke(
        selector: gm.g_2<RequestMode>,
        items: Array<List<Pair<SettingKey, Any>>>
    ) {
        val filtered = hl.l_2.M0(items).flatten()
            .filter { entry ->
                entry.first == SettingKey.REUSE
            }
        val booleans = filtered.map { entry ->
            val raw = (entry.second as SettingValue).value
            // parseBoolean ignores case, so "TRUE" maps to true and anything other than "true"
            // maps to false.
            java.lang.Boolean.parseBoolean(raw)
        }
        var result = RequestMode.NoRequest
        val modes = booleans.map { value ->
            val current = if (!flag) RequestMode.NoRequest else {
                if (value) RequestMode.RequestReuse else RequestMode.RequestNoReuse
            }
            current
        }
        // Falls back to NoRequest when the call yields null.
        val selectedMode = hl.p_2.r0(modes) as RequestMode? ?: result
        selector.a(selectedMode)
    }
}
