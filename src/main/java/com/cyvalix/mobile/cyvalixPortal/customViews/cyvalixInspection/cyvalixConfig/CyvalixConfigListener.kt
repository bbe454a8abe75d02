/*
 * Callback that CyvalixConfigView invokes when its execute button is clicked.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixInspection.cyvalixConfig

interface CyvalixConfigListener {
    /**
     * Called only if a listener is set on the view; takes no arguments and returns nothing.
     */
    fun configBtnFunction()
}
