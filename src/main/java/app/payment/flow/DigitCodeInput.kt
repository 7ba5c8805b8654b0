/*
 * Holds a six-cell digit code, one mutable single-character value per cell, and spreads typed or
 * pasted digits across the cells from the edited index; codeFlow is built once from all cells when
 * the object is created.
 */
package app.payment.flow

import com.google.android.gms.internal.measurement.n0_2
import app.payment.flow.y_2

class DigitCodeInput : y_2 {
    val maxLength = 6
    val cells = ArrayList<gm.k0_2<String>>()
    val codeFlow: gm.f_2<*>

    init {
        for (i in 0 until maxLength) {
            cells.add(bd.b_2.a(""))
        }
        val cellsArray: Array<gm.f_2<String>> = cells.toList().toTypedArray()
        codeFlow = n0_2.j0(gg.q_2(cellsArray, 9))
    }

    /**
     * Returns 1 if the text already matches the cell, 0 when clearing it, otherwise the number of
     * digits written; "12ab3" at index 4 filters to "123", base 4, so count min(2, 3) = 2 fills
     * cells 4 and 5.
     */
    fun setCellText(index: Int, text: String): Int {
        if (text == cells[index].value) {
            return 1
        }
        if (text.isEmpty()) {
            cells[index].value = ""
            return 0
        }
        val filtered = text.filter { it in DIGITS }
        // A full-length code fills every cell from the start
        val base = if (filtered.length == maxLength) {
            0
        } else {
            index
        }

        val count = minOf(maxLength - base, filtered.length)
        for (i in 0 until count) {
            cells[base + i].value = filtered[i].toString()
        }
        return count
    }

    companion object {
        @JvmField
        val DIGITS = CharRange('0', '9')
    }
}
