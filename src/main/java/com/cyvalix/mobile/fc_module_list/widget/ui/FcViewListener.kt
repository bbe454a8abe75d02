/*
 * Passes a chosen view up, with a flag asking the caller to close.
 */
package com.cyvalix.mobile.fc_module_list.widget.ui

import com.cyvalix.mobile.fc_module_list.db.entities.FcView

interface FcViewListener {
    fun onViewSelected(fcView: FcView, dismiss: Boolean)
}
