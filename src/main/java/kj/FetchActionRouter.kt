/*
 * Routes setting lookups: it turns a list of entries into a SettingsCombiner built from their
 * change streams, reads a holder's current state behind a flag, and wraps a key and flag into a
 * SettingValue.
 */
package kj

import app.payment.flow.SettingEntry
import app.payment.flow.SettingHolder
import wk.SettingValue

internal class FetchActionRouter {
    suspend fun combineEntries(entries: List<SettingEntry>, flag: Boolean): Any {
        val flows = entries.map { entry -> entry.changes() }
        return SettingsCombiner(hl.p_2.J0(flows).toTypedArray(), flag)
    }
    suspend fun fetchWithSource(flag: Boolean, source: SettingHolder): Any? {
        val primary = source.currentState()
        // Yields the current state only when it is non-null and flag is true; every other case
        // gives null.
        val result = if (primary != null) {
            if (flag) primary else null
        } else null
        return result
    }
    suspend fun fetchByKey(flag: Boolean, key: String): Any {
        return SettingValue(key, flag)
    }
    /**
     * Gives the same result as fetchByKey; only the parameter order differs.
     */
    suspend fun fetchByKeyFirst(key: String, flag: Boolean): Any {
        return SettingValue(key, flag)
    }
    suspend fun fetchWithFlag(source: SettingHolder, flag: Boolean): Any? {
        return source.withEnabled(flag)
    }
}
