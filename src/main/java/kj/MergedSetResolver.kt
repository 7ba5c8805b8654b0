/*
 * Merges the remote and local sets, then adds the stored selection's value unless flag is set or
 * nothing is stored.
 */
package kj

import com.google.android.gms.internal.measurement.n0_2
import mk.SavedSelection

internal class MergedSetResolver(
    private val owner: SyncContext
) {
    suspend operator fun invoke(flag: Boolean, localSet: Set<Any?>, remoteSet: Set<Any?>): Set<Any?> {
        // Set plus keeps a single copy of elements found in both sets.
        val merged = remoteSet + localSet
        val stored = n0_2.r0(owner.storedData) as SavedSelection?
        if (flag || stored == null) {
            return merged
        }
        return merged + stored.value
    }
}
