/*
 * Callback contract through which the multi-select dialog reports each tapped option.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.ui.views

import com.cyvalix.mobile.cyvalix_ui.newform.ui.adapters.MultiSelectData

interface MultiSpinnerListener {
    fun updateUserValue(value: MultiSelectData)
}
