package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomButton

import com.cyvalix.mobile.cyvalixCore.model.CustomButton

/**
 * CyvalixCustomButtonView calls exactly one of these per button tap.
 */
interface CyvalixCustomButtonListener {
    fun createRecord(customButton: CustomButton)
    fun updateRecord(customButton: CustomButton)
    fun configAction(customButton: CustomButton)
    fun updateAction(id: Long)
}
