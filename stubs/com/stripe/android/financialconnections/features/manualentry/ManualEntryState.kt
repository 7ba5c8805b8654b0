// Stand-in for Stripe Financial Connections' ManualEntryState: b the account number, copy its
// data-class copy (in Kotlin, for the named argument).
package com.stripe.android.financialconnections.features.manualentry

class ManualEntryState {

    fun b(): String? = null

    fun copy(selectedIndex: Int?): ManualEntryState? = null
}
