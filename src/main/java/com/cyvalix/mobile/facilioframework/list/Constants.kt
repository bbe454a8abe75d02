/*
 * Holds the selection-mode argument key and integer-coded enums for list selection behaviour and
 * orientation.
 */
package com.cyvalix.mobile.facilioframework.list

object Constants {
    const val ARG_SELECTION_MODE = "selectionMode"

    enum class ListSelectionMode(val value: Int) {
        DISABLED(0),
        SINGLE_SELECT(1),
        MULTI_SELECT(2)
    }

    enum class ListOrientation(val value: Int) {
        VERTICAL(0),
        HORIZONTAL(1)
    }
}
